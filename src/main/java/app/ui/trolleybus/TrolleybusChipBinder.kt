/*
 * Suspend function object that adds one route's chip through the fragment's bindChip, so the
 * binding can run as a coroutine body.
 */
package app.ui.trolleybus

import com.google.android.material.chip.Chip
import com.talsatro.chernivtsitransport.data.db.entity.Route
import kotlinx.coroutines.CoroutineScope

class TrolleybusChipBinder(private val chip: Chip, private val route: Route, private val fragment: TrolleybusFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.bindChip(chip, route)
}
