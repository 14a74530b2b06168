package app.ui.viewmodel

import android.util.Log
import com.talsatro.chernivtsitransport.data.db.entity.PrimaryRoute
import com.talsatro.chernivtsitransport.data.db.entity.SecondaryRoute
import com.talsatro.chernivtsitransport.data.network.services.model.Transport
import com.talsatro.chernivtsitransport.ui.viewmodel.MainActivityViewModel
import java.util.HashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Repeatedly fetches transport locations from the primary and the secondary server,
 * merges them and publishes the result, waiting settingsManager.requestFrequencySec
 * between rounds. Stops once the view model is paused.
 */
class FetchTransportLocationsJob(private val viewModel: MainActivityViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Paused is checked only before each round, so a round already started still publishes and
        // waits out its delay.
        while (!viewModel.paused) {
            val selectedRoutes = viewModel.repository.getSelectedRoutes()
            val primaryRoutes = selectedRoutes.filter { it.code != "n/a" }
                .map { PrimaryRoute(it.name, it.code) }
            // A route can go to both servers; type 1 maps to BUS, any other type to TROLLEYBUS.
            val secondaryRoutes = selectedRoutes.filter { it.routeId != -1 }
                .map { SecondaryRoute(it.name, it.routeId,
                    if (it.type == 1) Transport.TransportType.BUS
                    else Transport.TransportType.TROLLEYBUS) }

            // A failing server yields an empty map, so the other server's results are still
            // published. Cancellation is passed on and ends the loop.
            val primaryLocations = try {
                viewModel.repository.getTransportsPrimaryServer(primaryRoutes).await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("MainActivityViewModel", "startFetchingTransportsLocations: error receive locations from primary server, ${e.localizedMessage}", e)
                emptyMap()
            }
            val secondaryLocations = try {
                viewModel.positionFetcher.getPositionsSecondaryServer(secondaryRoutes)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("MainActivityViewModel", "startFetchingTransportsLocations: error receive locations from secondary server, ${e.localizedMessage}", e)
                emptyMap()
            }

            val locations = HashMap<Int, Transport>()
            primaryLocations.forEach { (id, transport) -> locations[id] = transport }

            // A secondary transport with a known transport number only replaces
            // the primary entry (under the primary key) when its route number is "T".
            secondaryLocations.forEach { (id, transport) ->
                if (locations.values.any { it.transportNumber == transport.transportNumber }) {
                    val existingKey = locations.entries
                        .find { it.value.transportNumber == transport.transportNumber }
                        ?.key ?: return@forEach
                    val existingTransport = locations[existingKey]
                    if (existingTransport != null && existingTransport.routeNumber == "T") {
                        locations.remove(existingKey)
                        locations[existingKey] = transport
                    }
                } else {
                    // A secondary entry whose id matches a primary id but not its transport number
                    // overwrites that primary entry.
                    locations[id] = transport
                }
            }
            viewModel.state.postValue(locations)

            // Long arithmetic keeps large values from overflowing Int; for example 5 s gives 5000
            // ms.
            val ms = viewModel.settingsManager.requestFrequencySec * 1000L
            delay(ms)
        }
    }
}
