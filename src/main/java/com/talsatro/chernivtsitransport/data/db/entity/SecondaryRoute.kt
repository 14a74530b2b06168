/*
 * Value tying a route number and id to a transport type; equality compares all three.
 */
package com.talsatro.chernivtsitransport.data.db.entity

import com.talsatro.chernivtsitransport.data.network.services.model.Transport

data class SecondaryRoute(val routeNumber: String, val routeId: Int, val transportType: Transport.TransportType)
