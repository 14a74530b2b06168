/*
 * Holds one vehicle's raw position record: its id, number, coordinates, integer angle, status name
 * and optional rtsId.
 */
package com.talsatro.chernivtsitransport.data.network.services.model

data class RawTransport(
    val id: Int,
    val transportNumber: String,
    val lat: Double,
    val lon: Double,
    val angle: Int,
    val statusName: String,
    val rtsId: Int?
)
