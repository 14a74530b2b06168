// Stand-in for Play services' current-location callback binder (zzcw): completes the task with the fix.
package app.location;

import android.location.Location;
import com.google.android.gms.common.api.Status;

public final class CurrentLocationCallback {
    private final tasks.CompletionSource source;

    public CurrentLocationCallback(tasks.CompletionSource source) { this.source = source; }

    public void onResult(Status status, Location location) { results.TaskResults.completeWithStatus(status, location, source); }
}
