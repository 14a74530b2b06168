/*
 * Wraps the list of raw vehicle records returned in one response.
 */
package com.talsatro.chernivtsitransport.data.network.services.model

data class ResponseRaw(
    val transports: List<RawTransport>
)
