/*
 * Reads all buses from the fragment's database, inflates a labelled chip with a check listener for
 * each one, and hands every chip to the fragment for binding on the main thread.
 */
package app.ui.routes

import android.view.LayoutInflater
import app.ui.listeners.RouteCheckedListener
import com.google.android.material.chip.Chip
import com.talsatro.chernivtsitransport.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RouteChipLoader(
    private val scope: CoroutineScope,
    private val fragment: RoutesFragment,
    private val inflater: LayoutInflater?
) {
    suspend fun load() {
        val routes = fragment.vm.db.routeDao().getAllBuses()
        routes.forEach { route ->
            val chip = inflater?.inflate(
                R.layout.chip_bus_layout,
                fragment.chipContainer,
                false
            ) as Chip
            chip.text = route.name
            chip.setOnCheckedChangeListener(RouteCheckedListener(1, fragment))
            // Binding is launched rather than awaited, so load returns without waiting for any
            // chip to be bound.
            scope.launch(Dispatchers.Main) {
                fragment.bindChip(chip, route)
            }
        }
    }
}
