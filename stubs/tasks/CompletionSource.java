// Stand-in for Play services' TaskCompletionSource.
package tasks;

public class CompletionSource {
    public final f3.j_2 task = new f3.j_2();

    public void setResult(Object result) {
        if (!trySetResult(result)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(Object result) { return ((PendingTask) task).complete(result, null); }

    public void setException(Exception e) {
        if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
    }

    /**
     * Null completes as success here; Play services throws on null.
     */
    public boolean trySetException(Exception e) { return ((PendingTask) task).complete(null, e); }
}
