// Stand-in for the Mapbox Maps SDK v11 CameraOptions and its Builder.
package com.mapbox.maps

import com.mapbox.geojson.Point

/**
 * Has no padding or anchor, which Mapbox Maps CameraOptions also carries.
 */
data class CameraOptions(val center: Point?, val zoom: Double?, val pitch: Double?, val bearing: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var pitch: Double? = null
        private var bearing: Double? = null
        fun center(point: Point?) = apply { center = point }
        fun zoom(value: Double?) = apply { zoom = value }
        fun pitch(value: Double?) = apply { pitch = value }
        fun bearing(value: Double?) = apply { bearing = value }
        fun build() = CameraOptions(center, zoom, pitch, bearing)
    }
}
