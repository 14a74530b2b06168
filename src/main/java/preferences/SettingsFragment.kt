/*
 * Shows the settings screen built from the preferences XML; a non-null rootKey starts at that
 * nested screen instead of the root.
 */
package preferences

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.talsatro.chernivtsitransport.R

class SettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) =
        setPreferencesFromResource(R.xml.preferences, rootKey)
}
