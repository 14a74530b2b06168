// Stand-in for Play services' single-fix location listener (zzcj): takes the first fix, then unregisters.
package app.location;

import android.location.Location;

public final class CurrentLocationListener {
    private final LocationServiceClient client;
    private final tasks.CompletionSource source;

    public CurrentLocationListener(LocationServiceClient client, tasks.CompletionSource source) {
        this.client = client;
        this.source = source;
    }

    public void onLocation(Location location) {
        source.trySetResult(location);
        client.removeLocationListener(this);
    }
}
