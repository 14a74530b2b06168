/*
 * Exposes app.db.RouteDao under package dao by subclassing it, passing the database straight
 * through.
 */
package dao

import androidx.room.RoomDatabase

class RouteDao(database: RoomDatabase) : app.db.RouteDao(database)
