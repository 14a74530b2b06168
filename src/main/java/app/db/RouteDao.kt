/*
 * Reads and writes route_table directly through a RoomDatabase. Reads bind one integer to a
 * parameterised SELECT and map every cursor row to a Route. The selection update compiles and runs
 * one UPDATE per call, while the insert and delete-all statements are built once with the DAO. The
 * type column splits routes into the groups read by getAllBuses and getTrolleybusRoutes.
 */
package app.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.talsatro.chernivtsitransport.data.db.entity.Route

open class RouteDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = RouteInsertStatement(database)

    @JvmField val deleteAllStatement: j.d_2 = object : j.d_2(database) {
        override fun createQuery() = "DELETE FROM route_table"
    }

    fun getAllBuses(): List<Route> = query("SELECT * FROM route_table WHERE type = ?", 1)

    fun getTrolleybusRoutes(): List<Route> = query("SELECT * FROM route_table WHERE type = ?", 2)

    fun getSelected(): List<Route> = query("SELECT * FROM route_table WHERE isSelected = ?", 1)

    fun updateSelection(name: String, type: Int, isSelected: Boolean) {
        val statement = database.compileStatement("UPDATE route_table SET isSelected = ? WHERE name = ? AND type = ?")
        // SQLite has no boolean type, so selection is stored as 1 or 0, which getSelected's
        // isSelected = 1 depends on.
        statement.bindLong(1, if (isSelected) 1 else 0)
        statement.bindString(2, name)
        statement.bindLong(3, type.toLong())
        // If no row matches the name and type pair, nothing changes and no error is raised.
        statement.executeUpdateDelete()
    }

    /**
     * use closes the cursor only after toList has drained the lazy sequence. A missing column
     * makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    private fun query(sql: String, value: Int): List<Route> =
        database.query(SimpleSQLiteQuery(sql, arrayOf(value))).use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                Route().apply {
                    name = c.getString(c.getColumnIndexOrThrow("name"))
                    code = c.getString(c.getColumnIndexOrThrow("code"))
                    routeId = c.getInt(c.getColumnIndexOrThrow("routeId"))
                    // Any non-zero stored value counts as selected.
                    isSelected = c.getInt(c.getColumnIndexOrThrow("isSelected")) != 0
                    type = c.getInt(c.getColumnIndexOrThrow("type"))
                }
            }.toList()
        }
}
