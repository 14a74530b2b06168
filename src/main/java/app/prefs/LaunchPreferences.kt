/*
 * Holds one SharedPreferences for the whole process; BootPreferences reads and writes it, and any
 * read before assignment throws.
 */
package app.prefs

import android.content.SharedPreferences

object LaunchPreferences {
    lateinit var prefs: SharedPreferences
}
