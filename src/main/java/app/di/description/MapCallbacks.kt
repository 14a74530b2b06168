/*
 * Keeps map markers in step with live transport positions, and forwards location and camera
 * callbacks to static handlers. onChanged receives a map from transport id to Transport. It moves
 * or re-icons markers already tracked, creates markers for new ids that have a direction, deletes
 * markers whose ids are gone, and fits the camera once when asked. The activity's annotationsById
 * and pointAnnotationManager are the shared state. Each tracked id must map to exactly one live
 * annotation, so creating and deleting always change both.
 */
package app.di.description

import android.content.res.Configuration

import com.talsatro.chernivtsitransport.data.network.services.model.Transport
import com.talsatro.chernivtsitransport.ui.MainActivity
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapController
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.NativeMapImpl
import com.mapbox.maps.plugin.MapPluginRegistry
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions

import f3.e_2
import f3.f_2
import f3.j_2

import androidx.lifecycle.Observer

import kotlin.jvm.internal.Ref

import markers.MarkerImages

import util.SettingsManager

import java.util.HashMap

/**
 * The casts of k and l differ per method: MainActivity and MapboxMap for onChanged, other pairs
 * for b, d and run; a mismatched pair throws ClassCastException.
 */
class MapCallbacks(val k: Any, val l: Any) : e_2, f_2, Observer<Any?>, CameraChangedCallback {
    override fun onChanged(t: Any?) {
        val activity = k as MainActivity
        // Throws ClassCastException if this object was built with a pair meant for the location or
        // camera callbacks.
        l as MapboxMap
        // Unchecked cast: a wrong key or value type surfaces only when an entry is read.
        val transportMap = t as Map<Int, Transport>
        for (entry in transportMap) {
            // Tracked ids take the move path, and untracked ids take the create path.
            if (activity.annotationsById.keys.contains(entry.key)) {
                val id = entry.key
                // The annotation can be null if the map stores null under this key; the check
                // below skips it.
                val annotation = activity.annotationsById[id]
                // Updated only when the point moved, so a heading change alone isn't applied;
                // null-direction transports are skipped.
                if (annotation != null && entry.value.direction != null && annotation.point != entry.value.point) {
                    annotation.point = entry.value.point
                    annotation.iconRotate = entry.value.direction
                    // The bitmap is swapped only when the icon id changes, e.g. an angle becoming
                    // 0.0 selects the arrowless marker.
                    if (annotation.iconImage != entry.value.iconImageId) {
                        // Throws if MarkerImages has no bitmap for this icon id.
                        annotation.iconImageBitmap =
                            (activity.mapInitializer.a() as MarkerImages).bitmaps[entry.value.iconImageId]!!
                    }
                    // One update call pushes the new point, the rotation and any new bitmap to the
                    // map.
                    activity.pointAnnotationManager.update(annotation)
                }
            } else {
                // An untracked transport without a direction gets no marker and stays untracked,
                // so it is checked again on each update.
                if (entry.value.direction != null) {
                    val markerOptions = PointAnnotationOptions()
                        .withPoint(entry.value.point)
                        .withIconImage(
                            (activity.mapInitializer.a() as MarkerImages).bitmaps[entry.value.iconImageId]!!
                        )
                        .withTextField(entry.value.routeNumber)
                        .withDraggable(false)
                    markerOptions.iconRotate = entry.value.direction
                    // In night mode the label keeps its default colour; otherwise it is white.
                    val isNight = (activity.resources.configuration.uiMode
                            and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    if (!isNight) {
                        markerOptions.withTextColor("white")
                    }
                    val annotation = activity.pointAnnotationManager.create(markerOptions)
                    // Recorded so the next update moves this marker instead of creating a
                    // duplicate.
                    activity.annotationsById[entry.key] = annotation
                }
            }
        }

        // find out which transportItems deleted and cleanup annotation markers if deleted
        for (map in HashMap(activity.annotationsById)) {
            // A tracked id missing from this update means its transport is gone. For example,
            // tracked {1, 2} and update {2, 3} removes marker 1, while marker 3 was just created.
            if (transportMap.keys.none { x -> x == map.key }) {
                // The loop walks a copy, so removing here doesn't disturb iteration; the manager
                // and map are changed together under the activity lock.
                synchronized(activity) {
                    activity.pointAnnotationManager.delete(map.value)
                    activity.annotationsById.remove(map.key)
                }
            }
        }
        // The flag is cleared only after a fit, so with autofocus off a later update can still fit
        // once it's enabled.
        if (activity.isFocusingCamera) {
            if ((activity.settingsManager.a() as SettingsManager).isAutoFocusEnabled) {
                activity.fitCameraToAnnotations()
                activity.isFocusingCamera = false
            }
        }
    }

    /**
     * Handles a location failure; valid only when built with a GoogleDeviceLocationProvider and a
     * Ref.ObjectRef.
     */
    override fun b(e: Exception) {
        GoogleDeviceLocationProvider.b(k as GoogleDeviceLocationProvider, l as Ref.ObjectRef<Any?>, e)
    }

    /**
     * Passes the cancelable, the callback and the result to GoogleDeviceLocationProvider.e, so k
     * and l must have been supplied in that order.
     */
    override fun d(j: j_2) {
        GoogleDeviceLocationProvider.e(
            k as BaseDeviceLocationProvider.LocationCancelable, l as GetLocationCallback, j
        )
    }

    override fun run(changed: CameraChanged) {
        // Camera changes go to MapController.d together with the plugin registry held in k and the
        // native map held in l.
        MapController.d(k as MapPluginRegistry, l as NativeMapImpl, changed)
    }


}
