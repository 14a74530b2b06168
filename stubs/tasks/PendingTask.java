// Stand-in for Play services' Task: completes once with a result or an exception, then tells its listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<CompletionListener> listeners = new ArrayList<>();

    public synchronized boolean isComplete() { return complete; }

    public synchronized boolean isSuccessful() { return complete && exception == null; }

    /**
     * Gives null where Task throws: unfinished or failed.
     */
    public synchronized Object getResult() { return result; }

    public synchronized Exception getException() { return exception; }

    /**
     * Calls listeners directly; Task posts them to the main thread.
     */
    public PendingTask addOnCompleteListener(CompletionListener listener) {
        synchronized (this) {
            if (!complete) { listeners.add(listener); return this; }
        }
        listener.onComplete(this);
        return this;
    }

    boolean complete(Object result, Exception exception) {
        synchronized (this) {
            if (complete) return false;
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        for (CompletionListener l : listeners) l.onComplete(this);
        listeners.clear();
        return true;
    }
}
