/*
 * Aliases ThemeMode to app.routes.ThemeMode, so both names denote one type.
 */
package com.talsatro.chernivtsitransport.util

typealias ThemeMode = app.routes.ThemeMode
