// Stand-in for the Mapbox Maps SDK v11 gestures plugin (MapView.gestures).
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class GesturesPlugin {
    var rotateEnabled = true
}

private val plugins = WeakHashMap<MapView, GesturesPlugin>()

val MapView.gestures: GesturesPlugin get() = plugins.getOrPut(this) { GesturesPlugin() }
