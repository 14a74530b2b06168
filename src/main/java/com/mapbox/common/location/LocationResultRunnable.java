/*
 * Captures a location with its cancelable and callback so the handoff to a static handler happens
 * when run is called, not at construction.
 */
package com.mapbox.common.location;

/**
 * Runnable that picks one of two location callbacks by k. It passes along the stored cancelable,
 * callback and location.
 */
public final class LocationResultRunnable implements Runnable {
    public final int k;
    public final BaseDeviceLocationProvider.LocationCancelable l;
    public final GetLocationCallback m;
    public final android.location.Location n;

    /**
     * kind is the last argument yet is stored in k; the other three map to l, m and n in order.
     */
    public LocationResultRunnable(BaseDeviceLocationProvider.LocationCancelable cancelable, GetLocationCallback callback, android.location.Location location, int kind) {
        this.k = kind;
        this.l = cancelable;
        this.m = callback;
        this.n = location;
    }

    @Override
    public final void run() {
        BaseDeviceLocationProvider.LocationCancelable cancelable = this.l;
        android.location.Location location = this.n;
        switch (this.k) {
            case 0:
                GoogleDeviceLocationProvider$getLastLocation$1$1.a(cancelable, this.m, location);
                return;
            // Any k other than 0 takes this branch.
            default:
                AndroidDeviceLocationProvider.c(cancelable, this.m, location);
                return;
        }
    }
}
