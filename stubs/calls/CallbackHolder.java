// Stand-in for Play services' ListenerHolder: a listener, its key, and the executor it is notified on.
package calls;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class CallbackHolder {
    public volatile Object listener;
    public final Object listenerKey;
    private final Executor executor;

    public CallbackHolder(Object listener, String type, Executor executor) {
        this.listener = listener;
        this.listenerKey = Arrays.asList(listener, type);
        this.executor = executor;
    }

    public void notifyListener(ListenerNotifier notifier) {
        // A throwing notifyListener skips onNotifyListenerFailed; Play services calls it, then
        // rethrows.
        executor.execute(() -> {
            Object l = listener;
            if (l == null) notifier.onNotifyListenerFailed();
            else notifier.notifyListener(l);
        });
    }

    public void clear() { listener = null; }
}
