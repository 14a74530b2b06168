// Stand-in for Play services' TaskUtil: completes a task from a Status.
package results;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskResults {
    public static void completeWithStatus(Status status, Object result, tasks.CompletionSource source) {
        // Resolvable statuses still get a plain ApiException; TaskUtil gives
        // ResolvableApiException.
        if (status.isSuccess()) source.setResult(result);
        else source.setException(new ApiException(status));
    }
}
