// Stand-in for Mapbox Common's GoogleDeviceLocationProvider: the bodies of its Play-services task listeners.
package com.mapbox.common.location

import android.location.Location
import app.di.description.BaseDeviceLocationProvider.LocationCancelable
import kotlin.jvm.internal.Ref

class GoogleDeviceLocationProvider {
    var lastError: Exception? = null

    companion object {
        @JvmStatic fun c(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic fun h(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic fun k(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic fun f(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic fun b(provider: GoogleDeviceLocationProvider, request: Ref.ObjectRef<Any?>, e: Exception) {
            request.element = null
            provider.lastError = e
        }

        @JvmStatic fun e(cancelable: LocationCancelable, callback: GetLocationCallback, task: f3.j_2) {
            if (!cancelable.isCanceled) callback.run(if (task.isSuccessful) task.result as Location? else null)
        }
    }
}
