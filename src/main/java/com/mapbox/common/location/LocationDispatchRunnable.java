/*
 * Holds two untyped arguments and a kind, so that one runnable class can defer any of four static
 * location calls until run. Kinds 0 to 2 pass a cancelable and a callback to different handlers,
 * and every other kind passes an observer and a list.
 */
package com.mapbox.common.location;

import java.util.List;

/**
 * Runnable that dispatches on k. l and m are cast to types that depend on the branch.
 */
public final class LocationDispatchRunnable implements Runnable {
    public final int k;
    public final Object l;
    public final Object m;

    /**
     * Argument order differs from field order: first goes to l, kind to k and second to m.
     */
    public LocationDispatchRunnable(Object first, int kind, Object second) {
        this.k = kind;
        this.l = first;
        this.m = second;
    }

    @Override
    public final void run() {
        Object second = this.m;
        Object first = this.l;
        // Negative kinds reach the default case as well.
        switch (this.k) {
            case 0:
                GoogleDeviceLocationProvider$getLastLocation$1$1.c((BaseDeviceLocationProvider.LocationCancelable) first, (GetLocationCallback) second);
                return;
            case 1:
                AndroidDeviceLocationProvider.b((BaseDeviceLocationProvider.LocationCancelable) first, (GetLocationCallback) second);
                return;
            case 2:
                AndroidDeviceLocationProvider.d((BaseDeviceLocationProvider.LocationCancelable) first, (GetLocationCallback) second);
                return;
            // Any k above 2 lands here, with l cast to a LocationObserver and m to a List.
            default:
                BaseLocationProvider.a((LocationObserver) first, (List) second);
                return;
        }
    }
}
