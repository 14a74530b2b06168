// Stand-in for the Mapbox Maps SDK v11 point annotations: the manager keeps its annotations in a list.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotationOptions {
    var point: Point? = null
    var iconImageBitmap: Bitmap? = null
    var textField: String? = null
    var draggable: Boolean? = null
    var textColor: String? = null
    var iconRotate: Double? = null
    fun withPoint(value: Point) = apply { point = value }
    fun withIconImage(value: Bitmap) = apply { iconImageBitmap = value }
    fun withTextField(value: String) = apply { textField = value }
    fun withDraggable(value: Boolean) = apply { draggable = value }
    fun withTextColor(value: String) = apply { textColor = value }
}

class PointAnnotation(val id: Long, var point: Point) {
    var iconRotate: Double? = null
    var iconImage: String? = null
    var textField: String? = null
    var textColor: String? = null
    var iconImageBitmap: Bitmap? = null
        set(value) {
            field = value
            iconImage = "icon_default_name_" + value.hashCode()
        }
}

class PointAnnotationManager {
    var iconAllowOverlap: Boolean? = null
    var textAllowOverlap: Boolean? = null
    val annotations = ArrayList<PointAnnotation>()
    private var nextId = 0L

    /**
     * Ignores draggable; the SDK's created annotations take it from the options.
     */
    fun create(option: PointAnnotationOptions): PointAnnotation =
        PointAnnotation(nextId++, option.point!!).apply {
            iconRotate = option.iconRotate
            textField = option.textField
            textColor = option.textColor
            option.iconImageBitmap?.let { iconImageBitmap = it }
            annotations.add(this)
        }

    fun update(annotation: PointAnnotation) {
        // An unknown id throws here; the SDK's update logs it and skips.
        annotations[annotations.indexOfFirst { it.id == annotation.id }] = annotation
    }

    fun delete(annotation: PointAnnotation) {
        annotations.removeAll { it.id == annotation.id }
    }
}

fun AnnotationPlugin.createPointAnnotationManager(): PointAnnotationManager =
    PointAnnotationManager().also { managers.add(it) }
