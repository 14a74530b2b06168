/*
 * Drives the map screen through its bottom app bar. The settings item opens the settings screen,
 * whose preferences then change the night mode, and the buses item shows route chips whose clicks
 * are saved as selected routes. Every test starts and ends with empty tables, no remembered
 * AppCompat activities and the system night mode.
 */
package app.ui

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import app.db.insert
import app.db.route
import app.map.idle
import app.map.launchMap
import app.map.model
import app.map.vehicle
import app.routes.ThemeChangeListener
import com.google.android.material.chip.Chip
import com.mapbox.maps.plugin.annotation.annotations
import com.talsatro.chernivtsitransport.App
import com.talsatro.chernivtsitransport.R
import com.talsatro.chernivtsitransport.data.db.ApplicationDatabase
import com.talsatro.chernivtsitransport.ui.childs.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.SettingsFragment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SettingsAndRoutesTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    // Activities of other tests stay in AppCompat's static list and would be recreated by a night-mode change;
    // the database instance is static too.
    @Before
    @After
    fun forgetActivitiesAndRoutes() {
        // Room rejects clearing tables on the main thread, so this runs on a short-lived thread
        // that is joined.
        thread { ApplicationDatabase.getInstance(app).clearAllTables() }.join()
        // sActivityDelegates is private and static, so it is opened by reflection and emptied in
        // place.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (delegates.get(null) as MutableCollection<*>).clear()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun settingsOpenFromMenuAndApply() {
        // These values are stored before the map launches; the last check reads the 3600 back
        // through ThemeChangeListener.
        prefs.edit().putString("request_frequency", "3600").putBoolean("autofocus", false).commit()
        val map = launchMap()
        map.binding.fab.performClick()
        map.model().state.value = mapOf(1 to vehicle(1, 25.9, 48.2))
        idle()
        assertEquals(25.944, map.binding.mapView.mapboxMap.cameraState.center!!.longitude(), 1e-3)
        assertEquals(1, map.binding.mapView.annotations.managers.single().annotations.size)
        map.binding.bottomAppBar.menu.performIdentifierAction(R.id.app_bar_settings, 0)
        // Robolectric only records the started intent, so the settings screen is built by hand
        // below.
        assertEquals(SettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(settings.supportFragmentManager.findFragmentById(R.id.container) is SettingsFragment)
        assertTrue(settings.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        idle()
        // Theme value 2 must switch the default night mode to always night.
        prefs.edit().putString("theme", "2").commit()
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(3600, ThemeChangeListener(app).requestFrequencySec)
    }

    @Test
    fun routeChipsShowAndSaveSelection() {
        val map = launchMap()
        val repository = map.model().repository
        // The routes go in on a background thread for the same Room rule; only route 3 is
        // selected.
        thread { repository.db.insert(route("3", 1, true), route("5", 1), route("7", 2)) }.join()
        map.binding.bottomAppBar.menu.performIdentifierAction(R.id.app_bar_buses, 0)
        idle()
        val fragment = map.supportFragmentManager.findFragmentByTag("RoutesFragment") as ChipsFragment
        // Idles 100 times, sleeping 20 ms only while fewer than two chips are shown.
        repeat(100) { idle(); if (fragment.chipGroup.childCount < 2) Thread.sleep(20) }
        val chips = (0 until 2).map { fragment.chipGroup.getChildAt(it) as Chip }
        // Only the first two chips are checked: 3 comes checked, 5 does not.
        assertEquals(listOf("3" to true, "5" to false), chips.map { it.text.toString() to it.isChecked })
        chips[1].performClick()
        var selected = emptyList<String>()
        // Polls the saved selection off the main thread every 20 ms, up to 100 times, until the
        // click on 5 has been stored next to 3.
        repeat(100) { if (selected.size < 2) { Thread.sleep(20); thread { selected = repository.getSelectedRoutes().map { it.name } }.join() } }
        assertEquals(listOf("3", "5"), selected.sorted())
    }
}
