/*
 * a() on a Lazy returns its value and runs the initializer on first use; on a ThemeChangeListener
 * it returns the listener itself.
 */
package app.di.description

import app.routes.ThemeChangeListener

fun <T> Lazy<T>.a(): T = value

fun ThemeChangeListener.a() = this
