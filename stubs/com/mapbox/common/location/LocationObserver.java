// Stand-in for Mapbox Common's LocationObserver.
package com.mapbox.common.location;

import android.location.Location;
import java.util.List;

public interface LocationObserver {
    void onLocationUpdateReceived(List<Location> locations);
}
