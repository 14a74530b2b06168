// Stand-in for the Mapbox Maps SDK v11 scale bar plugin (MapView.scalebar).
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class ScaleBarPlugin {
    var enabled = true
}

private val plugins = WeakHashMap<MapView, ScaleBarPlugin>()

val MapView.scalebar: ScaleBarPlugin get() = plugins.getOrPut(this) { ScaleBarPlugin() }
