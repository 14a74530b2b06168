/*
 * Route chip sheet that hands loading to RouteChipLoader; vm and chipContainer expose the
 * inherited view model and chip group again.
 */
package app.ui.routes

import android.view.LayoutInflater
import app.ui.ChipsFragment
import kotlinx.coroutines.CoroutineScope

class RoutesFragment : ChipsFragment() {
    val vm get() = viewModel
    val chipContainer get() = chipGroup

    override suspend fun load(scope: CoroutineScope, inflater: LayoutInflater) = RouteChipLoader(scope, this, inflater).load()
}
