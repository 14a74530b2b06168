/*
 * Makes MapCallbacks in this package an alias of app.di.description.MapCallbacks, so both names
 * denote one type.
 */
package com.mapbox.common.location

typealias MapCallbacks = app.di.description.MapCallbacks
