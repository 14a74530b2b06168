/*
 * Wraps a map screen's Activity so callers can require device location before going on. Either the
 * given callback runs at once, or the system location settings screen opens.
 */
package app.routes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import app.map.MapActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(MapActivity mapActivity) {
        Intrinsics.checkNotNullParameter(mapActivity, "activity");
        this.activity = mapActivity;
    }

    /**
     * Nothing is retried here when location is off. The settings screen is started for a result,
     * so any follow-up happens in the activity's onActivityResult with request code 911, and
     * onEnabled is not called on that path.
     */
    public final void locationListener(kotlin.jvm.functions.Function0<?> onEnabled) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (LocationManagerCompat.isLocationEnabled(manager)) {
            onEnabled.invoke();
        } else {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 911);
        }
    }
}
