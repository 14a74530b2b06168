/*
 * Reads app settings (theme, autofocus and request frequency) from the package's default-named
 * preferences file. When the theme setting changes, it applies the matching AppCompat night mode
 * once for each registered observer. It registers itself with the preferences in its constructor,
 * and observers are kept in a HashSet managed by addObserver and removeObserver.
 */
package app.routes;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import com.talsatro.chernivtsitransport.App;
import com.talsatro.chernivtsitransport.R;
import com.talsatro.chernivtsitransport.ui.childs.settings.SettingsActivity;

import java.util.HashSet;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final SharedPreferences preferences;

    public final Resources resources;
    public final HashSet listeners;

    public ThemeChangeListener(App app) {
        Intrinsics.checkNotNullParameter(app, "context");
        // The file name is the package name plus "_preferences"; for example, package a.b gives
        // a.b_preferences.
        this.preferences = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        this.resources = app.getResources();
        this.listeners = new HashSet();
        // Registration comes last, so every field is set before any change callback can arrive.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    public final ThemeMode readThemeMode() {
        return getThemeMode();
    }

    public final boolean isAutoFocusEnabled() {
        // Both the key and the default come from resources, so the resource default applies until
        // a value is stored.
        return preferences.getBoolean(resources.getString(R.string.pref_autofocus_key), resources.getBoolean(R.bool.pref_autofocus_def));
    }

    public final int getRequestFrequencySec() {
        // The value is stored as a string: "30" gives 30, and a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(preferences.getString(resources.getString(R.string.pref_frequency_key), resources.getString(R.string.pref_frequency_def)));
    }

    public final void addObserver(ThemeListener listener) {
        // A HashSet ignores a second add of the same observer, and removing one that was never
        // added does nothing.
        listeners.add(listener);
    }

    public final void removeObserver(ThemeListener listener) {
        listeners.remove(listener);
    }

    public final ThemeMode getThemeMode() {
        Resources resources = this.resources;
        String key = resources.getString(R.string.pref_theme_key);
        Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
        String defaultValue = resources.getString(R.string.pref_theme_def);
        Intrinsics.checkNotNullExpressionValue(defaultValue, "getString(...)");
        String stored = this.preferences.getString(key, defaultValue);
        // A null string maps to NIGHT in the next step; a non-numeric one throws
        // NumberFormatException here.
        Integer themeIndex = stored != null ? Integer.valueOf(Integer.parseInt(stored)) : null;
        // Stored "0" gives AUTO, "1" gives DAY, and any other number, such as "2" or "5", gives
        // NIGHT.
        return (themeIndex != null && themeIndex.intValue() == 0) ? ThemeMode.AUTO : (themeIndex != null && themeIndex.intValue() == 1) ? ThemeMode.DAY : ThemeMode.NIGHT;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // A null key fails this comparison without throwing, so only changes to the theme key
        // reach the loop.
        if (Intrinsics.areEqual(str, this.resources.getString(R.string.pref_theme_key))) {
            // Every observer is cast to SettingsActivity inside the loop, so any other
            // ThemeListener type throws ClassCastException.
            for (ThemeListener themeListener : (HashSet<ThemeListener>) this.listeners) {
                // The mode is read again for each observer but cannot differ between passes, so
                // every pass sets the same night mode.
                ThemeMode mode = getThemeMode();
                ((SettingsActivity) themeListener).getClass();
                int ordinal = mode.ordinal();
                int nightMode;
                // Maps by ordinal, so AUTO, DAY and NIGHT must stay the first three constants in
                // that order. They become follow-system, no and yes.
                if (ordinal == 0) {
                    nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                } else if (ordinal == 1) {
                    nightMode = AppCompatDelegate.MODE_NIGHT_NO;
                } else if (ordinal == 2) {
                    nightMode = AppCompatDelegate.MODE_NIGHT_YES;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // setDefaultNightMode is process-wide, so the outcome does not depend on which
                // observer triggers it. With no observers, nothing is set.
                AppCompatDelegate.setDefaultNightMode(nightMode);
            }
        }
    }
}
