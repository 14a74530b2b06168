// Stand-in for Mapbox Common's getLastLocation result lambda: hands the location (or none) to the callback unless canceled.
package com.mapbox.common.location;

import android.location.Location;

public final class GoogleDeviceLocationProvider$getLastLocation$1$1 {
    public static void a(BaseDeviceLocationProvider.LocationCancelable cancelable, GetLocationCallback callback, Location location) {
        if (!cancelable.isCanceled()) callback.run(location);
    }

    public static void c(BaseDeviceLocationProvider.LocationCancelable cancelable, GetLocationCallback callback) {
        a(cancelable, callback, null);
    }
}
