/*
 * Handles Mapbox style-loaded events, with the integer type deciding how target is cast. Type 0
 * finishes MapActivity start-up: it hides the progress bar, localizes map labels to the device's
 * primary locale, subscribes MapCallbacks to the view model's state, and enables location when the
 * user location should be visible. Types 1 and 2 pass the style to MapController or MapboxMap. Any
 * other type treats target as a style callback.
 */
package app.map

import android.os.Build
import android.view.View
import com.talsatro.chernivtsitransport.ui.MainActivity
import com.mapbox.common.location.MapCallbacks
import com.mapbox.maps.MapController
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.localization.localizeLabels
import com.mapbox.maps.plugin.MapDelegateProviderImpl
import java.util.Locale

class StyleLoadedCallback(val type: Int, val target: Any) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        when (type) {
            0 -> {
                val activity = target as MapActivity
                val binding = activity.binding
                // The progress bar is hidden before the isStyleLoaded check, so it disappears even
                // when the rest of the setup is skipped.
                binding.progressBar.setVisibility(View.GONE)
                if (style.isStyleLoaded()) {
                    val resources = activity.resources
                    // Configuration.locales exists only from API 24 (N). Older devices fall back
                    // to the deprecated single locale field.
                    val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        resources.configuration.locales[0]
                    } else {
                        resources.configuration.locale
                    }
                    style.localizeLabels(locale)
                    val mapboxMap = (binding.mapView as MapView).getMapboxMap()
                    // This cast requires the activity to be both a MapActivity and a MainActivity,
                    // or it throws ClassCastException.
                    val mainActivity = activity as MainActivity
                    val model = mainActivity.viewModel
                    // LiveData.observe ties the subscription to mainActivity's lifecycle, so
                    // MapCallbacks stops receiving state once that activity is destroyed.
                    model.state.observe(mainActivity, MapCallbacks(mainActivity, mapboxMap))
                    if (activity.isUserLocationVisible) {
                        activity.enableLocation()
                    }
                }
            }
            1 -> {
                val mapController = target as MapController
                MapController.b(mapController, style)
            }
            2 -> {
                val mapboxMap = target as MapboxMap
                MapboxMap.a(mapboxMap, style)
            }
            else -> {
                // Generic types are erased, so the cast checks only that target is a one-argument
                // function, not its parameter type.
                @Suppress("UNCHECKED_CAST")
                val styleCallback = target as (Style) -> Unit
                MapDelegateProviderImpl.a(styleCallback, style)
            }
        }
    }
}
