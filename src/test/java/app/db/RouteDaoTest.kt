/*
 * Runs RouteDao against a fresh in-memory Room database. Routes are inserted through the DAO's
 * insert adapter, then one selection is toggled and read back through the typed queries. The
 * fixtures reuse name "3" under types 1 and 2. The assertions show that selection is keyed by name
 * and type together, that type 1 rows come from getAllBuses, and that type 2 rows come from
 * getTrolleybusRoutes.
 */
package app.db

import androidx.room.Room
import com.talsatro.chernivtsitransport.data.db.ApplicationDatabase
import com.talsatro.chernivtsitransport.data.db.entity.Route
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * Derives code and routeId from name: "5" gives code "c5" and routeId 5. name must parse as an
 * Int, or toInt throws NumberFormatException.
 */
fun route(name: String, type: Int, selected: Boolean = false) =
    Route().apply { this.name = name; code = "c$name"; routeId = name.toInt(); this.type = type; isSelected = selected }

fun ApplicationDatabase.insert(vararg routes: Route) {
    // One statement, obtained through c, is reused: each route is bound into it and then O is
    // called on it, in argument order.
    val statement = routeDao().insertAdapter.c()
    routes.forEach { RouteInsertStatement.bind(statement, it); statement.O() }
}

fun memoryDatabase(): ApplicationDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ApplicationDatabase::class.java).allowMainThreadQueries().build()

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouteDaoTest {
    @Test
    fun selectionRoundTrip() {
        val db = memoryDatabase()
        // Both rows named "3" are kept, one per type, as the queries below show.
        db.insert(route("3", 1), route("5", 1), route("3", 2))
        val dao = db.routeDao()
        // Marks only the type 1 row "3"; the type 2 row with the same name stays unselected.
        dao.updateSelection("3", 1, true)
        assertEquals(listOf("3:1"), dao.getSelected().map { "${it.name}:${it.type}" })
        // Both type 1 rows come back, the selected one and the unselected one alike.
        assertEquals(listOf("3", "5"), dao.getAllBuses().map { it.name })
        // The only type 2 row is "3", still false after its type 1 namesake was selected.
        assertEquals(listOf(false), dao.getTrolleybusRoutes().map { it.isSelected })
        dao.updateSelection("3", 1, false)
        // Passing false clears the flag, so updateSelection sets the value given and does not
        // toggle it.
        assertEquals(emptyList<Route>(), dao.getSelected())
    }
}
