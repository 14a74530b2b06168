/*
 * Runs MainActivity under Robolectric and checks what the user sees. The checks cover the map
 * style, the markers built from published vehicles, camera fitting by the fab, the location puck
 * after a permission request, the info dialog, the connectivity banner, the help mail and the
 * launch counter. Tests drive the main looper by hand and feed vehicles by writing the view
 * model's state LiveData directly. They read results from the activity's binding and the map's
 * annotation manager. SharedPreferences written during a test stay in place for later launches in
 * the same test, which the dialog and launch-count checks rely on.
 */
package app.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.locationcomponent.location
import com.talsatro.chernivtsitransport.R
import com.talsatro.chernivtsitransport.data.network.services.model.SecondaryTransport
import com.talsatro.chernivtsitransport.data.network.services.model.Transport
import com.talsatro.chernivtsitransport.ui.MainActivity
import com.talsatro.chernivtsitransport.ui.viewmodel.MainActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration
import java.util.Locale
import markers.MarkerImages

/**
 * The main looper runs nothing until told to; idle executes every task due now without advancing
 * the clock.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun launchMap(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val model = activity.model()
    // Waits for the first vehicle map for at most 200 rounds of idling plus a 20 ms sleep, about 4
    // s. After that the activity is returned even if state is still null.
    repeat(200) { idle(); if (model.state.value == null) Thread.sleep(20) }
    return activity
}

/**
 * Returns the instance already held in the activity's store for this class, so writes to its state
 * reach the screen's observers.
 */
fun MainActivity.model() = ViewModelProvider(this)[MainActivityViewModel::class.java]

/**
 * Takes longitude before latitude, but the constructor receives latitude first: vehicle(1, 25.9,
 * 48.2) lies at latitude 48.2. routeNumber becomes "R" plus the id, which is the marker label
 * checked below.
 */
fun vehicle(id: Int, lon: Double, lat: Double, angle: Double = 90.0, tteId: Int = 0) =
    SecondaryTransport(id, angle, lat, lon, "$id", 1, tteId = tteId).apply { routeNumber = "R$id" }

@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun slowLoop() {
        // commit writes synchronously, so the value is stored before any activity in the test
        // starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("request_frequency", "3600").commit()
    }

    /**
     * Counts the attached fragments tagged InfoDialog.
     */
    private fun MainActivity.dialogs() = supportFragmentManager.fragments.count { it.tag == "InfoDialog" }

    private fun MainActivity.publish(vararg v: Transport) {
        // associateBy keys vehicles by id, so a repeated id keeps only the last vehicle; calling
        // with no vehicles publishes an empty map, not null.
        model().state.value = v.associateBy { it.id }
        idle()
    }

    @Test
    fun opensWithStyleObserverAndInfoDialogOnce() {
        val first = launchMap()
        val map = first.binding.mapView.mapboxMap
        assertEquals(View.GONE, first.binding.progressBar.visibility)
        assertEquals(Style.MAPBOX_STREETS, map.style!!.styleUri)
        assertEquals(Locale.getDefault(), map.style!!.localizedLocale)
        assertTrue(first.model().state.hasObservers())
        assertEquals(false, first.model().paused)
        assertEquals(1, first.dialogs())
        // The info dialog appears on the first launch only; a second activity in the same test
        // adds none.
        assertEquals(0, launchMap().dialogs())
    }

    @Test
    fun publishedMapsCreateMoveAndRemoveMarkers() {
        val activity = launchMap()
        // single() also asserts that the map has exactly one annotation manager.
        val manager = activity.binding.mapView.annotations.managers.single()
        activity.binding.fab.performClick()
        activity.publish(vehicle(1, 25.9, 48.2), vehicle(2, 26.0, 48.3, angle = 0.0, tteId = 141))
        // Each vehicle gets one annotation labeled with its route number, in publishing order.
        assertEquals(listOf("R1", "R2"), manager.annotations.map { it.textField })
        // Vehicle 1's heading of 90 becomes its icon rotation.
        assertEquals(90.0, manager.annotations[0].iconRotate!!, 0.0)
        // The vehicle with tteId 141 is drawn with the very Bitmap that MarkerImages holds under
        // "trolleybus-marker", not a copy.
        assertSame((activity.mapInitializer.value as MarkerImages).bitmaps["trolleybus-marker"], manager.annotations[1].iconImageBitmap)
        // 48.25 is the midpoint of 48.2 and 48.3: after the fab click, the two-vehicle publish
        // centers the camera between them.
        assertEquals(48.25, activity.binding.mapView.mapboxMap.cameraState.center!!.latitude(), 1e-9)
        activity.publish(vehicle(1, 25.8, 48.1))
        // Vehicle 1 moves to longitude 25.8, and vehicle 2's marker is removed because it is
        // absent from the new map.
        assertEquals(listOf(25.8), manager.annotations.map { it.point.longitude() })
        // The camera stays at 48.25 although the only marker is now at 48.1, so a publish alone
        // does not refit it.
        assertEquals(48.25, activity.binding.mapView.mapboxMap.cameraState.center!!.latitude(), 1e-9)
        activity.publish()
        // An empty map removes every marker.
        assertTrue(manager.annotations.isEmpty())
    }

    @Test
    fun fabFitsCameraToMarkers() {
        val activity = launchMap()
        val camera = { activity.binding.mapView.mapboxMap.cameraState.center!! }
        activity.binding.fab.performClick()
        // With only the data loaded at launch, the fab centers the camera at longitude 25.944.
        assertEquals(25.944, camera().longitude(), 1e-3)
        activity.publish(vehicle(3, 25.9, 48.2))
        activity.binding.fab.performClick()
        // After one vehicle is published, the fab centers exactly on it, at longitude 25.9.
        assertEquals(25.9, camera().longitude(), 1e-9)
    }

    @Test
    fun locationPuckWithPermissionOrAfterGrant() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().binding.showUserLocationBtn.performClick()
        // Without the permission, the button first asks for ACCESS_FINE_LOCATION.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(controller.get()).lastRequestedPermission.requestedPermissions[0])
        val activity = controller.recreate().get()
        val puck = activity.binding.mapView.location
        activity.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denied result leaves the location puck off.
        assertEquals(false, puck.enabled)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        // The permission is now granted but device location is off, so the granted result starts
        // an activity for a result instead of turning the puck on at once.
        activity.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val settings = shadowOf(activity).nextStartedActivityForResult
        // The activity is started with request code 911, which the result below is matched
        // against.
        assertEquals(911, settings.requestCode)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        // The puck turns on only after that activity returns RESULT_OK.
        assertEquals(true, puck.enabled)
    }

    @Test
    fun infoButtonShowsOneDialog() {
        val activity = launchMap()
        // Removes the dialog shown at first launch so that the count below starts from zero.
        activity.supportFragmentManager.fragments.forEach { activity.supportFragmentManager.beginTransaction().remove(it).commitNow() }
        activity.binding.showInfoDialogBtn.performClick()
        idle()
        activity.binding.showInfoDialogBtn.performClick()
        idle()
        // The second click comes while the first dialog is still attached and adds no second
        // InfoDialog.
        assertEquals(1, activity.dialogs())
    }

    @Test
    fun connectionBanner() {
        val activity = launchMap()
        val banner = activity.binding.internetDisabledTV
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        val online = manager.activeNetworkInfo
        // An available Wi-Fi network in state DISCONNECTED; the broadcast that follows makes the
        // app pick up the change.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Advancing one second lets delayed work triggered by the broadcast run before the banner
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(app.getString(R.string.connectivity_disabled), banner.text)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(activity.blinkCount, banner.layoutParams.height)
        // Restores the network that was active at launch.
        connectivity.setActiveNetworkInfo(online)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals(app.getString(R.string.connectivity_established), banner.text)
        assertEquals(View.VISIBLE, banner.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The hide is a delayed task: the banner is still visible after idle and gone once 3 s
        // have passed, so the delay is above zero and at most 3 s.
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun navigationIconSendsHelpEmail() {
        val activity = launchMap()
        val bar = activity.binding.bottomAppBar
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The started activity wraps the mail intent in EXTRA_INTENT; the !! fails the test if it
        // is missing.
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail names exactly one recipient.
        assertEquals("help@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun launchesCountedAndFocusSurvivesRecreation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Publishes straight away, without the wait that launchMap performs.
        controller.get().publish(vehicle(4, 25.9, 48.2))
        controller.recreate()
        idle()
        // After recreation and idling, the new map reports no camera center, so the vehicle
        // published earlier did not set the new camera.
        assertEquals(null, controller.get().binding.mapView.mapboxMap.cameraState.center)
        val launches = app.getSharedPreferences("com.example.chernivtsitransport.util.BOOT", 0)
        // Both activity creations are counted; the default of 1 is returned only when no count is
        // stored.
        assertEquals(2, launches.getInt("com.talsatro.chernivtsitransport.util.LAUNCH_COUNT", 1))
    }
}
