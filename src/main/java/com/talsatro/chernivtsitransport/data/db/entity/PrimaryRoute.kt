/*
 * Value pairing a route name with its code; equality compares both fields.
 */
package com.talsatro.chernivtsitransport.data.db.entity

data class PrimaryRoute(val routeName: String, val code: String)
