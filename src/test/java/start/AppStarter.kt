// Starts the app under Robolectric, its host here, with the stand-in servers and remote database: not a test.
package start

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.talsatro.chernivtsitransport.R
import com.talsatro.chernivtsitransport.ui.MainActivity
import markers.MarkerImages
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.TransportServer

@RunWith(RobolectricTestRunner::class)
class AppStarter {
    @Test
    fun start() {
        // Each server listens on a free port and serves the file named by the primary.json or
        // secondary.json property. Its URL is then published through transport.<name>.url.
        for (name in listOf("primary", "secondary")) {
            val server = TransportServer.start(name == "primary", 0, System.getProperty("$name.json"))
            System.setProperty("transport.$name.url", "http://127.0.0.1:${server.address.port}")
        }
        val app = RuntimeEnvironment.getApplication()
        // The seconds property sets the request frequency, 1 when absent.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putString(app.getString(R.string.pref_frequency_key), System.getProperty("seconds", "1")).commit()
        val synced = app.getSharedPreferences("routes info", 0)
        // Gives the route sync up to 100 rounds of 50 ms to store a route version before the
        // activity is built. Once a version is stored, the remaining rounds do nothing.
        repeat(100) { if (synced.getInt("routes version key", 0) == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The run property sets how many seconds, 5 by default, the main looper keeps being idled
        // every 50 ms so that work posted to it runs.
        val end = System.currentTimeMillis() + 1000L * System.getProperty("run", "5").toLong()
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        val map = activity.binding.mapView.mapboxMap
        println("style: ${map.style?.styleUri}")
        val banner = activity.binding.internetDisabledTV
        println("banner: ${if (banner.visibility == View.VISIBLE) banner.text else "hidden"}")
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            println("dialog ${it.tag}: ${it.dialog?.findViewById<TextView>(android.R.id.message)?.text}")
        }
        println("camera: ${map.cameraState.center?.let { "${it.latitude()}, ${it.longitude()}" }} zoom ${map.cameraState.zoom}")
        // Each icon is named by the key of the bitmap that the marker holds by identity; a marker
        // whose bitmap is not in the map prints null.
        val icons = (activity.mapInitializer.value as MarkerImages).bitmaps
        for (marker in activity.pointAnnotationManager.annotations) {
            val icon = icons.entries.firstOrNull { it.value === marker.iconImageBitmap }?.key
            println("marker ${marker.textField}: ${marker.point.latitude()}, ${marker.point.longitude()} icon $icon rotation ${marker.iconRotate}")
        }
    }
}
