/*
 * Aliases SettingsManager to app.routes.ThemeChangeListener, so both names denote one type.
 */
package com.talsatro.chernivtsitransport.util

typealias SettingsManager = app.routes.ThemeChangeListener
