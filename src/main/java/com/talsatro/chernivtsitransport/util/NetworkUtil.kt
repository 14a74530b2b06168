/*
 * Aliases NetworkUtil to app.routes.ConnectivityHolder, so both names denote one type.
 */
package com.talsatro.chernivtsitransport.util

typealias NetworkUtil = app.routes.ConnectivityHolder
