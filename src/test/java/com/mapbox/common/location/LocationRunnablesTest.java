/*
 * Checks that the location runnables hand their results to the right callback, and that
 * CallbackDispatcher forwards a result whatever its kind.
 */
package com.mapbox.common.location;

import static org.junit.Assert.*;

import android.location.Location;
import app.routes.CallbackDispatcher;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationRunnablesTest {
    private final List<Object> got = new ArrayList<>();

    @Test public void runnablesDispatchToTheirCallbacks() {
        Location fix = new Location("gps");
        BaseDeviceLocationProvider.LocationCancelable cancelable = new BaseDeviceLocationProvider.LocationCancelable();
        // The result runnable passes the fix, the get-location dispatch passes null and the
        // observer dispatch passes both list items. After cancel, the result runnable adds
        // nothing.
        new LocationResultRunnable(cancelable, got::add, fix, 0).run();
        new LocationDispatchRunnable(cancelable, 1, (GetLocationCallback) got::add).run();
        new LocationDispatchRunnable((LocationObserver) got::addAll, 3, Arrays.asList(fix, fix)).run();
        cancelable.cancel();
        new LocationResultRunnable(cancelable, got::add, fix, 1).run();
        assertEquals(Arrays.asList(fix, null, fix, fix), got);

        // Kinds 0, 1, 4 and 7 all reach the lambda with the same text, filling entries 4 to 7.
        for (int kind : new int[]{0, 1, 4, 7}) new CallbackDispatcher(kind, r -> got.add(kind + ":" + r)).f("ok");
        assertEquals(Arrays.asList("0:ok", "1:ok", "4:ok", "7:ok"), got.subList(4, 8));
    }
}
