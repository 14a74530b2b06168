// Stand-in for Mapbox Common's GetLocationCallback: receives a location, or null when there is none.
package com.mapbox.common.location

import android.location.Location

fun interface GetLocationCallback {
    fun run(location: Location?)
}
