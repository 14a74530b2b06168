// Stand-in for the Mapbox Maps SDK v11 camera animation plugin's flyTo: moves the camera state at once.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

/**
 * Returns nothing, where the plugin's flyTo returns a Cancelable.
 */
fun MapboxMap.flyTo(cameraOptions: CameraOptions) {
    val c = cameraState
    cameraState = CameraOptions(
        cameraOptions.center ?: c.center, cameraOptions.zoom ?: c.zoom,
        cameraOptions.pitch ?: c.pitch, cameraOptions.bearing ?: c.bearing
    )
}
