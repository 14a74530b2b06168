// Stand-in for Play services' IStatusCallback stub: hands the service's Status to a listener or completes a task with it.
package calls;

import com.google.android.gms.common.api.Status;

public class StatusCallback {
    private final ResultListener listener;
    private final tasks.CompletionSource source;

    public StatusCallback(ResultListener listener) { this.listener = listener; this.source = null; }

    public StatusCallback(tasks.CompletionSource source) { this.listener = null; this.source = source; }

    public void onResult(Status status) {
        if (listener != null) listener.onResult(status);
        else results.TaskResults.completeWithStatus(status, null, source);
    }
}
