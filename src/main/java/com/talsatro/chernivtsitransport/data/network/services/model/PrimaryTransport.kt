/*
 * Holds one vehicle's record, with Gson mapping the JSON keys lat and lng onto latitude and
 * longitude. It implements Transport by deriving display values from raw string fields. The icon
 * name depends on transportType, which is itself derived from idBusTypes and routeName. The marker
 * choice also depends on orientation, the same field that direction parses.
 */
package com.talsatro.chernivtsitransport.data.network.services.model

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import u8.e_2

data class PrimaryTransport(
    val busNumber: String?,
    val  gpstime: String,
    override val id: Int,
    val idBusTypes: Int,
    val imei: String,
    val inDepo: Boolean,
    val name: String,
    val online: Boolean,
    val orientation: String,
    val perevId: Int,
    val perevName: String,
    val remark: String,
    val routeColour: String,
    val routeId: Int,
    val routeName: String,
    val speed: String,
    val stateCode: String,
    val stateName: String,
    @SerializedName("lat") override val latitude: Double,
    @SerializedName("lng") override val longitude: Double
) : Transport {
    override val iconImageId: String
        get() {
            // "000.00" means the vehicle reports no heading, so no arrow is drawn
            return if (orientation != "000.00") {
                // Route "12" always gets a bus icon, even when transportType says trolleybus.
                if (transportType == Transport.TransportType.BUS || routeName == "12")
                    "bus-marker-arrow"
                else
                    "trolleybus-marker-arrow"
            } else {
                if (transportType == Transport.TransportType.BUS || routeName == "12")
                    "bus-marker"
                else
                    "trolleybus-marker"
            }
        }

    override val transportNumber: Int
        get() {
            // busNumber counts as numeric only if it is non-null, non-empty and parses as Int:
            // "07" gives 7, while "A1" falls back to e_2(0).a().
            val isNumber = !busNumber.isNullOrEmpty() && try {
                busNumber.toInt()
                true
            } catch (e: Exception) {
                false
            }
            return if (isNumber) busNumber!!.toInt() else e_2(0).a()
        }

    override val direction: Double?
        get() = if (orientation.isNotEmpty()) orientation.toDouble() else null

    override val point: Point
        get() = super<Transport>.point

    override val routeNumber: String
        get() {
            // Names longer than one character lose every "T", so "3T" gives "3"; a lone "T" is
            // kept as is.
            return if (routeName.length > 1) routeName.replace("T", "") else routeName
        }

    override val transportType: Transport.TransportType
        get() = if (idBusTypes == 1 && "T" != routeName) {
            Transport.TransportType.BUS
        } else {
            Transport.TransportType.TROLLEYBUS
        }

    override fun toString(): String = super.toString()
}
