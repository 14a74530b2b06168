/*
 * Callback invoked with no arguments, so implementers must read any changed setting themselves.
 */
package app.routes;

public interface ThemeListener {
    void onSettingsChanged();
}
