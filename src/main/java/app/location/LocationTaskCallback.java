/*
 * Routes service replies and task outcomes into one completion source. A Status reply, a finished
 * task carrying a Location, or a failed task each end up as that source's result or exception.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.common.api.Status;

public final class LocationTaskCallback implements calls.ResultListener, tasks.TaskContinuation, tasks.CompletionListener {

    public final tasks.CompletionSource completionSource;

    public LocationTaskCallback(tasks.CompletionSource completionSource) {
        // The source is checked for null at construction rather than at the first callback.
        util.Checks.requireNonNull(completionSource);
        this.completionSource = completionSource;
    }

    @Override
    public void onResult(Object result) {
        final Status status = (Status) result;
        results.TaskResults.completeWithStatus(status, null, completionSource);
    }

    @Override
    public void onComplete(tasks.PendingTask task) {
        // Only failure is handled here; a successful task leaves the source untouched.
        if (!task.isSuccessful()) {
            final Exception exception = task.getException();
            // getClass() throws NullPointerException if a failed task carries no exception.
            exception.getClass();
            completionSource.trySetException(exception);
        }
    }

    @Override
    public Object then(tasks.PendingTask task) {
        if (task.isSuccessful())
            completionSource.trySetResult((Location)task.getResult());
        else {
            final Exception exception = task.getException();
            exception.getClass();
            completionSource.trySetException(exception);
        }
        return null;
    }

    /**
     * Skips the null check of the other constructor and does not store kind.
     */
    public LocationTaskCallback(tasks.CompletionSource completionSource, int kind) {
        this.completionSource = completionSource;
    }
}
