package app.routes;

import a5.x_2;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.talsatro.chernivtsitransport.App;
import com.talsatro.chernivtsitransport.R;
import com.talsatro.chernivtsitransport.ui.childs.settings.SettingsActivity;

import java.util.HashSet;

public final class ThemeChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final SharedPreferences preferences;

    public final Resources resources;
    public final HashSet listeners;

    public ThemeChangeListener(App app) {
        x_2.z("context", app);
        // Reads the app's default shared preferences file, which is named after the package.
        this.preferences = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        this.resources = app.getResources();
        this.listeners = new HashSet();
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    public final ThemeMode readThemeMode() {
        return getThemeMode();
    }

    public final boolean isAutoFocusEnabled() {
        return preferences.getBoolean(resources.getString(R.string.pref_autofocus_key), resources.getBoolean(R.bool.pref_autofocus_def));
    }

    public final int getRequestFrequencySec() {
        return Integer.parseInt(preferences.getString(resources.getString(R.string.pref_frequency_key), resources.getString(R.string.pref_frequency_def)));
    }

    public final void addObserver(ThemeListener listener) {
        listeners.add(listener);
    }

    public final void removeObserver(ThemeListener listener) {
        listeners.remove(listener);
    }

    public final ThemeMode getThemeMode() {
        Resources resources = this.resources;
        String key = resources.getString(R.string.pref_theme_key);
        x_2.y("getString(...)", key);
        String defaultValue = resources.getString(R.string.pref_theme_def);
        x_2.y("getString(...)", defaultValue);
        String stored = this.preferences.getString(key, defaultValue);
        // The stored value is parsed as an integer: 0 is AUTO, 1 is DAY, anything else is NIGHT. A
        // non-numeric value throws NumberFormatException.
        Integer themeIndex = stored != null ? Integer.valueOf(Integer.parseInt(stored)) : null;
        return (themeIndex != null && themeIndex.intValue() == 0) ? ThemeMode.AUTO : (themeIndex != null && themeIndex.intValue() == 1) ? ThemeMode.DAY : ThemeMode.NIGHT;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        x_2.z("sharedPreferences", sharedPreferences);
        // Only a change of the theme key reaches listeners. Every listener must be a
        // SettingsActivity, or the cast throws.
        if (x_2.f(str, this.resources.getString(R.string.pref_theme_key))) {
            for (ThemeListener themeListener : (HashSet<ThemeListener>) this.listeners) {
                ThemeMode mode = getThemeMode();
                ((SettingsActivity) themeListener).getClass();
                int ordinal = mode.ordinal();
                int nightMode;
                // Maps by ordinal, so AUTO, DAY and NIGHT must stay the first three constants in
                // that order. They become -1, 1 and 2.
                if (ordinal == 0) {
                    nightMode = -1;
                } else if (ordinal == 1) {
                    nightMode = 1;
                } else if (ordinal == 2) {
                    nightMode = 2;
                } else {
                    throw new androidx.fragment.app.q();
                }
                e.u_2.n(nightMode);
            }
        }
    }
}
