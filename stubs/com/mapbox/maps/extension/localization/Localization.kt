// Stand-in for the Mapbox Maps SDK v11 localization extension: records the locale on the Style.
package com.mapbox.maps.extension.localization

import com.mapbox.maps.Style
import java.util.Locale

/**
 * Ignores layerIds; the SDK localizes only the listed layers when given.
 */
fun Style.localizeLabels(locale: Locale, layerIds: List<String>? = null) {
    localizedLocale = locale
}
