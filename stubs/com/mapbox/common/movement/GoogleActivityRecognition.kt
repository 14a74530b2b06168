// Stand-in for Mapbox Common's GoogleActivityRecognition: its Play-services success listener body.
package com.mapbox.common.movement

class GoogleActivityRecognition {
    companion object {
        fun b(callback: (Any?) -> Any?, result: Any?) {
            callback(result)
        }
    }
}
