// Mapbox Common names as MapCallbacks (R8-merged from com.mapbox.common.location) uses them unqualified.
package app.di.description

typealias GoogleDeviceLocationProvider = com.mapbox.common.location.GoogleDeviceLocationProvider
typealias GetLocationCallback = com.mapbox.common.location.GetLocationCallback

interface BaseDeviceLocationProvider {
    interface LocationCancelable {
        val isCanceled: Boolean

        fun cancel()
    }
}
