/*
 * Fetches secondary-server positions for a set of routes and converts the response into a map
 * keyed by transport id. getPositionsSecondaryServer suspends while TransportLoader works on its
 * own thread. It resumes through the ResumeHandler on success, or with the exception on failure.
 * buildTransportMap does the conversion, keeping only transports whose route was requested and
 * copying the route number onto each one.
 */
package app.sync

import app.request.TransportRequest
import app.transport.loader.ResumeHandler
import app.transport.loader.TransportLoader
import com.talsatro.chernivtsitransport.data.db.entity.SecondaryRoute
import com.talsatro.chernivtsitransport.data.network.services.model.ResponseRaw
import com.talsatro.chernivtsitransport.data.network.services.model.SecondaryTransport
import com.talsatro.chernivtsitransport.data.network.services.model.Transport
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PositionFetcher {
    private val loader = TransportLoader(null)

    suspend fun getPositionsSecondaryServer(routes: List<SecondaryRoute>): Map<Int, Transport> {
        // No request is sent for an empty list.
        if (routes.isEmpty()) return emptyMap()
        // Route ids are joined by commas, e.g. ids 5 and 12 give ?routes=5,12.
        val url = TransportLoader.server("secondary") + "/transports?routes=" + routes.joinToString(",") { it.routeId.toString() }
        return suspendCoroutine { cont ->
            loader.request(TransportRequest(url, emptyMap<String, String>(), null, false), ResumeHandler(this, routes, cont, 0), { cont.resumeWithException(it) })
        }
    }

    fun buildTransportMap(response: ResponseRaw, routes: List<*>): Map<Int, Transport> {
        val map = HashMap<Int, Transport>()
        for (raw in response.transports) {
            // Each transport searches the route list, and one whose rtsId matches no requested
            // route is skipped.
            val route = routes.firstOrNull { (it as SecondaryRoute).routeId == raw.rtsId } as SecondaryRoute? ?: continue
            // Keys are transport ids, so a repeated id keeps only its last entry.
            map[raw.id] = SecondaryTransport(raw.id, raw.angle.toDouble(), raw.lat, raw.lon, raw.transportNumber, raw.rtsId, raw.statusName,
                if (route.transportType == Transport.TransportType.TROLLEYBUS) 141 else 0).apply { routeNumber = route.routeNumber }
        }
        return map
    }
}
