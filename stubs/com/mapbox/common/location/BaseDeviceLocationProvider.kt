// Stand-in for Mapbox Common's BaseDeviceLocationProvider: its cancelable location request.
package com.mapbox.common.location

abstract class BaseDeviceLocationProvider {
    class LocationCancelable : app.di.description.BaseDeviceLocationProvider.LocationCancelable {
        override var isCanceled = false

        override fun cancel() {
            isCanceled = true
        }
    }
}
