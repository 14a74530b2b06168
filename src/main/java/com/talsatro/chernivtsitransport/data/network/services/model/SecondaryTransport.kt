/*
 * Holds one vehicle from a network response and adapts it to Transport: the type comes from tteId,
 * the integer number is parsed from the number string, and the marker name depends on the type and
 * on the heading.
 */
package com.talsatro.chernivtsitransport.data.network.services.model

data class SecondaryTransport(
    override val id: Int,
    val angle: Double,
    override val latitude: Double,
    override val longitude: Double,
    val number: String,
    val routeId: Int?,
    val statusName: String = "",
    val tteId: Int
) : Transport {
    override var routeNumber: String = ""
    /**
     * Only tteId 141 gives a trolleybus; any other value, such as 140, gives a bus.
     */
    override var transportType = if (tteId == 141) TransportType.TROLLEYBUS else TransportType.BUS
    override val transportNumber: Int
        get() {
            return try {
                number.toInt()
            } catch (e: Exception) {
                0
            }
        }
    override val direction: Double?
        get() = angle

    override val iconImageId: String
        get() = if (direction == 0.0) {
            when (transportType) {
                TransportType.BUS -> "bus-marker"
                else -> "trolleybus-marker"
            }
        } else {
            when (transportType) {
                TransportType.BUS -> "bus-marker-arrow"
                else -> "trolleybus-marker-arrow"
            }
        }
}
