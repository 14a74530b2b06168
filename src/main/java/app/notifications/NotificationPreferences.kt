/*
 * Forwards reads and writes to InfoDialogPreferences.prefs, so both objects see one
 * SharedPreferences; reading before it is assigned throws.
 */
package app.notifications

import android.content.SharedPreferences
import app.prefs.InfoDialogPreferences

object NotificationPreferences {
    var preferences: SharedPreferences
        get() = InfoDialogPreferences.prefs
        set(value) { InfoDialogPreferences.prefs = value }
}
