// Stand-in for Mapbox Common's AndroidDeviceLocationProvider: its last-location result lambdas.
package com.mapbox.common.location;

import android.location.Location;

public final class AndroidDeviceLocationProvider {
    public static void b(BaseDeviceLocationProvider.LocationCancelable cancelable, GetLocationCallback callback) {
        c(cancelable, callback, null);
    }

    public static void c(BaseDeviceLocationProvider.LocationCancelable cancelable, GetLocationCallback callback, Location location) {
        if (!cancelable.isCanceled()) callback.run(location);
    }

    public static void d(BaseDeviceLocationProvider.LocationCancelable cancelable, GetLocationCallback callback) {
        c(cancelable, callback, null);
    }
}
