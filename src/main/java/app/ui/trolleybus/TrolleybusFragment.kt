/*
 * Trolleybus chip sheet that delegates loading to a TrolleybusChipsLoader built from the scope,
 * this fragment and the inflater.
 */
package app.ui.trolleybus

import android.view.LayoutInflater
import app.ui.ChipsFragment
import kotlinx.coroutines.CoroutineScope

class TrolleybusFragment : ChipsFragment() {
    override suspend fun load(scope: CoroutineScope, inflater: LayoutInflater) = TrolleybusChipsLoader(scope, this, inflater).load()
}
