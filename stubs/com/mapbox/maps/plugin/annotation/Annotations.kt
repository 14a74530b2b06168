// Stand-in for the Mapbox Maps SDK v11 annotation plugin (MapView.annotations).
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import java.util.WeakHashMap

class AnnotationPlugin {
    val managers = ArrayList<PointAnnotationManager>()
}

private val plugins = WeakHashMap<MapView, AnnotationPlugin>()

val MapView.annotations: AnnotationPlugin get() = plugins.getOrPut(this) { AnnotationPlugin() }
