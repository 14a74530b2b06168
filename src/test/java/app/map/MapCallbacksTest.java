/*
 * Checks that each callback adapter forwards its argument unchanged to the target it was built
 * with. MapCallbacks is built with a different pair of targets for each entry point, run, b and d.
 * StyleLoadedCallback takes a number and a target: the test pairs 1 with a MapController, 2 with a
 * MapboxMap and 3 with a plain function. Every case passes a fresh object and checks by identity
 * that this very object reached the target, so nothing may copy or wrap it on the way.
 */
package app.map;

import static org.junit.Assert.*;

import android.location.Location;
import app.di.description.MapCallbacks;
import com.mapbox.common.location.BaseDeviceLocationProvider;
import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.maps.CameraChanged;
import com.mapbox.maps.MapController;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.NativeMapImpl;
import com.mapbox.maps.Style;
import com.mapbox.maps.plugin.MapPluginRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapCallbacksTest {
    @Test public void mapboxCallbacksReachTheirTargets() {
        MapPluginRegistry registry = new MapPluginRegistry();
        CameraChanged changed = new CameraChanged();
        // run passes the camera event to the registry given first, which then reports the same
        // object.
        new MapCallbacks(registry, new NativeMapImpl()).run(changed);
        assertSame(changed, registry.getCameraChanged());

        GoogleDeviceLocationProvider provider = new GoogleDeviceLocationProvider();
        Exception failure = new Exception("denied");
        // Called on an adapter built with a provider, b stores the exception object itself as the
        // provider's last error.
        new MapCallbacks(provider, new kotlin.jvm.internal.Ref.ObjectRef<>()).b(failure);
        assertSame(failure, provider.getLastError());

        List<Location> got = new ArrayList<>();
        tasks.CompletionSource source = new tasks.CompletionSource();
        Location fix = new Location("gps");
        // The result is set before d is called, so the task is already complete and the assertion
        // below needs no waiting.
        source.setResult(fix);
        // The cast gives the method reference got::add the GetLocationCallback type, so the
        // delivered location is added to got.
        new MapCallbacks(new BaseDeviceLocationProvider.LocationCancelable(), (com.mapbox.common.location.GetLocationCallback) got::add).d(source.task);
        assertEquals(List.of(fix), got);

        Style style = new Style("mapbox://styles/test");
        MapController controller = new MapController(registry);
        // 1 targets a MapController built on the same registry, and the style then shows up in
        // registry.getStyle.
        new StyleLoadedCallback(1, controller).onStyleLoaded(style);
        assertSame(style, registry.getStyle());
        MapboxMap map = new MapboxMap();
        // 2 targets a MapboxMap, which then holds the loaded style itself.
        new StyleLoadedCallback(2, map).onStyleLoaded(style);
        assertSame(style, map.getStyle());
        List<Style> loaded = new ArrayList<>();
        // 3 targets a plain Kotlin function; written in Java, the function must return
        // Unit.INSTANCE explicitly.
        new StyleLoadedCallback(3, (kotlin.jvm.functions.Function1<Style, kotlin.Unit>) s -> { loaded.add(s); return kotlin.Unit.INSTANCE; }).onStyleLoaded(style);
        assertEquals(List.of(style), loaded);
    }
}
