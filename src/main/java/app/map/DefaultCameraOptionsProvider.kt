/*
 * Supplies a fixed starting camera for the map: one set center point, zoom 11.5, and a flat,
 * north-up view with pitch and bearing of zero, built fresh on each call.
 */
package app.map

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions

object DefaultCameraOptionsProvider : () -> CameraOptions {
    override fun invoke(): CameraOptions {
        return CameraOptions.Builder()
            .center(Point.fromLngLat(25.944000244140653, 48.269001007080085))
            .pitch(0.0)
            .zoom(11.5)
            .bearing(0.0)
            .build()
    }
}
