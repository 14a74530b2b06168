/*
 * Gives callers one entry point for route data and live positions. Route reads and selection
 * updates go synchronously through the RouteDao taken from the database at construction. Route
 * syncing runs as a RoutesSyncJob on the IO dispatcher, and primary-server positions are fetched
 * by TransportFetchCoroutine inside an async block. The DAO calls block the calling thread, so
 * callers such as RouteCheckedListener run them on Dispatchers.IO.
 */
package app.data

import app.db.RouteDao
import app.remote.RemoteSource
import app.routes.RoutesSyncJob
import app.transport.loader.TransportLoader
import com.talsatro.chernivtsitransport.App
import com.talsatro.chernivtsitransport.data.db.ApplicationDatabase
import com.talsatro.chernivtsitransport.data.db.entity.Route
import com.talsatro.chernivtsitransport.data.firebase.model.RoutesHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.transport.loader.TransportFetchCoroutine
import com.talsatro.chernivtsitransport.data.db.entity.PrimaryRoute
import com.talsatro.chernivtsitransport.data.network.services.model.PrimaryTransport
import java.net.URLEncoder

class TransportRepository(
    @JvmField val db: ApplicationDatabase,
    @JvmField val client: TransportLoader,
    remote: RemoteSource,
    app: App
) {
    @JvmField val routeDao: RouteDao = db.routeDao()

    /**
     * Matching uses both name and type, so a route with the same name under another type keeps its
     * selection.
     */
    fun saveRoute(name: String, type: Int, isSelected: Boolean) = routeDao.updateSelection(name, type, isSelected)

    fun getSelectedRoutes(): List<Route> = routeDao.getSelected()

    fun getTrolleybusRoutes(): List<Route> = routeDao.getTrolleybusRoutes()

    /**
     * Each call builds a fresh scope with no parent job, so the returned Job is the only handle
     * for cancelling or joining the sync.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateRoutes(holder: RoutesHolder): Job =
        CoroutineScope(Dispatchers.IO).launch(block = RoutesSyncJob(this, holder, null) as suspend CoroutineScope.() -> Unit)

    @Suppress("UNCHECKED_CAST")
    fun getTransportsPrimaryServer(routes: List<PrimaryRoute>): Deferred<Map<Int, PrimaryTransport>> = CoroutineScope(Dispatchers.IO).async {
        // Codes are URL-encoded before joining, e.g. codes "3" and "A B" give ?codes=3,A+B.
        val url = TransportLoader.server("primary") + "/transports?codes=" + routes.joinToString(",") { URLEncoder.encode(it.code, "UTF-8") }
        // The fetch coroutine runs with this async scope as its argument, and its untyped result
        // is cast to the id-to-transport map.
        TransportFetchCoroutine(routes, this@TransportRepository, url)(this) as Map<Int, PrimaryTransport>
    }
}
