/*
 * Process-wide slot for one SharedPreferences that must be assigned before the first read, or
 * lateinit access throws.
 */
package app.prefs

import android.content.SharedPreferences

object InfoDialogPreferences {
    lateinit var prefs: SharedPreferences
}
