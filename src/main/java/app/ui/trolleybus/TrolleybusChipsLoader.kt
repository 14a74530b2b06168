/*
 * Turns each saved trolleybus route into a chip: inflated from chip_trolleybus_layout, titled with
 * the route name, given a RouteCheckedListener, then bound by TrolleybusChipBinder in a coroutine
 * on the main dispatcher.
 */
package app.ui.trolleybus

import android.view.LayoutInflater
import app.ui.listeners.RouteCheckedListener
import com.google.android.material.chip.Chip
import com.talsatro.chernivtsitransport.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the trolleybus routes, inflates a chip for each of them and
 * binds every chip on the main dispatcher.
 */
class TrolleybusChipsLoader(
    private val scope: CoroutineScope,
    private val fragment: TrolleybusFragment,
    private val inflater: LayoutInflater?
) {
    suspend fun load() {
        val savedRoutes = fragment.viewModel.repository.getTrolleybusRoutes()
        for (route in savedRoutes) {
            // Inflated with attachToRoot false, so the chip is not yet added to chipGroup here.
            val chip = inflater?.inflate(R.layout.chip_trolleybus_layout, fragment.chipGroup, false) as Chip
            chip.text = route.name
            chip.setOnCheckedChangeListener(RouteCheckedListener(2, fragment))

            // Each binder runs in its own launched coroutine, and load returns without waiting for
            // any of them.
            scope.launch(Dispatchers.Main, block = TrolleybusChipBinder(chip, route, fragment))
        }
    }
}
