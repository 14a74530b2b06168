// Stand-in for the Mapbox Maps SDK v11 MapboxMap: loads a style (posted to the main looper) and keeps the camera as state.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper

class MapboxMap {
    var style: Style? = null
    var cameraState: CameraOptions = CameraOptions.Builder().build()
        internal set

    /**
     * Fetches nothing and never fails, unlike the SDK's style loading, which can report an error.
     */
    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        val loaded = Style(style)
        Handler(Looper.getMainLooper()).post {
            a(this, loaded)
            onStyleLoaded?.onStyleLoaded(loaded)
        }
    }

    companion object {
        @JvmStatic
        fun a(map: MapboxMap, style: Style) {
            map.style = style
        }
    }
}
