/*
 * Opens the Room database file routes.db at most once and caches it in
 * ApplicationDatabase.instance. The second null check inside the lock stops a thread that waited
 * on the lock from building a second database.
 */
package database

import android.content.Context
import androidx.room.Room
import com.talsatro.chernivtsitransport.data.db.ApplicationDatabase

class DatabaseCompanion(marker: Any?) {
    fun getInstance(context: Context): ApplicationDatabase =
        ApplicationDatabase.instance ?: synchronized(this) {
            // Building from applicationContext means the cached database never holds on to an
            // Activity.
            ApplicationDatabase.instance ?: Room.databaseBuilder(context.applicationContext, ApplicationDatabase::class.java, NAME)
                .build().also { ApplicationDatabase.instance = it }
        }

    companion object {
        const val NAME = "routes.db"
    }
}
