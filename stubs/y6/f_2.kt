// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served) with its metadata client (g)
package y6

import android.content.SharedPreferences

/**
 * Unlike Firebase's fetch handler, nothing here fetches config.
 */
class f_2(@JvmField val g: Metadata) {
    class Metadata(@JvmField val a: SharedPreferences) {
        @JvmField val b = Any()
        fun c() = synchronized(b) { a.edit().putInt("last_fetch_status", 1).apply() }
        fun d() = synchronized(b) { a.edit().putInt("last_fetch_status", 2).apply() }
    }
}
