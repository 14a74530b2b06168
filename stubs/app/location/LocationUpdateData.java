// Stand-in for Play services' LocationRequestUpdateData (zzdf); op 1 requests updates, 2 removes them.
package app.location;

import android.app.PendingIntent;

public final class LocationUpdateData {
    public final int op;
    public final InternalLocationRequest request;
    public final PendingIntent pendingIntent;
    public final LegacyCallbackBinder callback;
    public final String tag;

    /**
     * listener and locationCallback are ignored here; the real record keeps both.
     */
    public LocationUpdateData(int op, InternalLocationRequest request, Object listener, Object locationCallback,
                              PendingIntent pendingIntent, LegacyCallbackBinder callback, String tag) {
        this.op = op;
        this.request = request;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.tag = tag;
    }
}
