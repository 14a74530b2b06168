/*
 * Runs the routes sync against a JSON file of three versioned route lists and checks the stored
 * routes and the version kept in preferences. Each test starts from an in-memory database holding
 * routes 3 (selected) and 5, and reads the result back as name/code/selected strings.
 */
package app.routes

import android.os.Looper
import app.data.TransportRepository
import app.db.insert
import app.db.memoryDatabase
import app.db.route
import app.transport.loader.TransportLoader
import com.talsatro.chernivtsitransport.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RoutesSyncTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val db = memoryDatabase().apply { insert(route("3", 1, true), route("5", 2)) }
    private val prefs = app.getSharedPreferences("routes info", 0)

    private fun observe(): List<String> {
        val file = File.createTempFile("firebase", ".json")
        // Holder b carries the highest version, 2; a is older, and c has no version and an empty
        // list.
        file.writeText("""{"a": {"version": 1, "list": [{"name": "9", "code": "x", "routeId": 9, "type": 1}]},
            "b": {"version": 2, "list": [{"name": "3", "code": "n3", "routeId": 33, "type": 1}, {"name": "7", "code": "n7", "routeId": 7, "type": 2}]},
            "c": {"list": []}}""")
        System.setProperty("firebase.database.file", file.path)
        RoutesCachingHelper(app, TransportRepository(db, TransportLoader(app), shared.SharedService(), app)).observeRoutesChanges()
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for at most five seconds until the stored version is 2. If it already
        // is 2, the loop ends at once, and on timeout the rows are read anyway.
        while (prefs.getInt("routes version key", 0) != 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return db.routeDao().let { it.getAllBuses() + it.getTrolleybusRoutes() }.map { "${it.name}/${it.code}/${it.isSelected}" }
    }

    @After
    fun clear() {
        System.clearProperty("firebase.database.file")
    }

    @Test
    fun newerHolderReplacesRoutesAndKeepsSelection() {
        // Route 3 keeps its selection though b gives it code n3 and routeId 33, route 5 is dropped
        // and route 7 arrives unselected.
        assertEquals(listOf("3/n3/true", "7/n7/false"), observe())
        assertEquals(2, prefs.getInt("routes version key", 0))
    }

    @Test
    fun holderAtCachedVersionChangesNothing() {
        // With version 2 already stored, b is not newer, so the rows keep the codes c3 and c5.
        prefs.edit().putInt("routes version key", 2).commit()
        assertEquals(listOf("3/c3/true", "5/c5/false"), observe())
    }
}
