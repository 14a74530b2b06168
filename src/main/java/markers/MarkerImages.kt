/*
 * Rasterizes the four marker drawables once, when the object is built, and keeps them keyed by
 * image name. For example, "trolleybus-marker" maps to the plain trolleybus icon. Each vehicle
 * type has a plain icon and an arrow icon.
 */
package markers

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.talsatro.chernivtsitransport.R

class MarkerImages(context: Context) {
    val bitmaps: Map<String, Bitmap> = mapOf(
        "bus-marker" to R.drawable.bus_marker,
        "bus-marker-arrow" to R.drawable.bus_marker_arrow,
        "trolleybus-marker" to R.drawable.trolleybus_marker,
        "trolleybus-marker-arrow" to R.drawable.trolleybus_marker_arrow
    ).mapValues { AppCompatResources.getDrawable(context, it.value)!!.toBitmap() }
}
