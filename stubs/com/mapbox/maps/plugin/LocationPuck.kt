// Stand-in for the Mapbox Maps SDK v11 location puck types and PuckBearing.
package com.mapbox.maps.plugin

enum class PuckBearing { HEADING, COURSE }

sealed class LocationPuck

data class LocationPuck2D(val withBearing: Boolean = false) : LocationPuck()
