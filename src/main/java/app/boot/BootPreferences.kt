/*
 * Gives LaunchPreferences.prefs a second name: reads and writes pass straight through, so both
 * objects always share one SharedPreferences, and reading before it is assigned throws.
 */
package app.boot

import android.content.SharedPreferences
import app.prefs.LaunchPreferences

object BootPreferences {
    var preferences: SharedPreferences
        get() = LaunchPreferences.prefs
        set(value) { LaunchPreferences.prefs = value }
}
