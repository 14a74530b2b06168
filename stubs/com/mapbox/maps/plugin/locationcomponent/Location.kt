// Stand-in for the Mapbox Maps SDK v11 location component plugin (MapView.location, createDefault2DPuck).
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing
import java.util.WeakHashMap

class LocationComponentPlugin {
    var locationPuck: LocationPuck = LocationPuck2D()
    var enabled = false
    var puckBearing = PuckBearing.HEADING
}

/**
 * Sets no puck images, unlike the SDK's default puck.
 */
fun createDefault2DPuck(withBearing: Boolean = false) = LocationPuck2D(withBearing)

private val plugins = WeakHashMap<MapView, LocationComponentPlugin>()

val MapView.location: LocationComponentPlugin get() = plugins.getOrPut(this) { LocationComponentPlugin() }
