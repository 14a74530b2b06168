// Stand-in for the Mapbox Maps SDK v11 Style: its URI, loaded state and the locale labels were localized to.
package com.mapbox.maps

import java.util.Locale

class Style(val styleUri: String) {
    var localizedLocale: Locale? = null

    /**
     * Always true here; the SDK's can be false while loading.
     */
    fun isStyleLoaded(): Boolean = true

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    companion object {
        const val MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v12"
        const val DARK = "mapbox://styles/mapbox/dark-v11"
    }
}
