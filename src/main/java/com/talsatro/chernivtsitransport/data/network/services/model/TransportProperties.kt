/*
 * Lists the read-only values every transport model exposes: identity, route and vehicle numbers,
 * position as coordinates and as a Point, heading, icon id and type, plus a short alias for the
 * nested type enum.
 */
package com.talsatro.chernivtsitransport.data.network.services.model

import com.mapbox.geojson.Point

// Transport's members as Kotlin properties, so the Kotlin models can override them as properties.
interface TransportProperties {
    val direction: Double?
    val iconImageId: String
    val id: Int
    val latitude: Double
    val longitude: Double
    val point: Point
    val routeNumber: String
    val transportNumber: Int
    val transportType: Transport.TransportType
}

typealias TransportType = Transport.TransportType
