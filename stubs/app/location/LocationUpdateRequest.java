// Stand-in for Play services' location update receiver record (zzdb); type 3 is a PendingIntent receiver.
package app.location;

import android.app.PendingIntent;

public final class LocationUpdateRequest {
    public final int type;
    public final PendingIntent pendingIntent;

    public LocationUpdateRequest(int type, Object listener, Object callback, PendingIntent pendingIntent, Object binder, Object tag) {
        this.type = type;
        this.pendingIntent = pendingIntent;
    }
}
