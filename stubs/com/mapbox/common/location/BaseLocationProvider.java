// Stand-in for Mapbox Common's BaseLocationProvider: hands location updates to an observer.
package com.mapbox.common.location;

import java.util.List;

public final class BaseLocationProvider {
    public static void a(LocationObserver observer, List locations) {
        observer.onLocationUpdateReceived(locations);
    }
}
