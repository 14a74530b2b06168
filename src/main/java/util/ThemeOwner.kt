/*
 * Aliases ThemeOwner to app.routes.ThemeListener, so both names denote one type.
 */
package util

typealias ThemeOwner = app.routes.ThemeListener
