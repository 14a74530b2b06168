/*
 * Aliases SettingsManager in util to app.routes.ThemeChangeListener, the same type as the other
 * SettingsManager alias.
 */
package util

typealias SettingsManager = app.routes.ThemeChangeListener
