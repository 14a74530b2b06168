/*
 * Aliases LocationSettingsHelper to app.routes.ActivityHolder, so both names denote one type.
 */
package com.talsatro.chernivtsitransport.util

typealias LocationSettingsHelper = app.routes.ActivityHolder
