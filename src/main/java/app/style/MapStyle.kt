/*
 * Maps the day and night modes to the Mapbox streets and dark style ids, read through styleId.
 */
package app.style

import com.mapbox.maps.Style

enum class MapStyle(val styleId: String) { DAY(Style.MAPBOX_STREETS), NIGHT(Style.DARK) }
