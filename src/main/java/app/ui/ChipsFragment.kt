/*
 * Base bottom sheet for route chip lists. It inflates the chip layout and resolves a
 * RoutesViewModel through a TransportModel factory from the application's Kodein container. Once
 * the view exists, it launches the subclass's load on the IO dispatcher. Subclasses add chips
 * through bindChip.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.talsatro.chernivtsitransport.R
import com.talsatro.chernivtsitransport.data.db.entity.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import transport.TransportModel

abstract class ChipsFragment : BottomSheetDialogFragment() {

    val viewModel: RoutesViewModel by lazy {
        // The application context must implement KodeinAware and hold a TransportModel binding;
        // otherwise this throws on first access.
        val factory: TransportModel = (requireContext().applicationContext as KodeinAware).kodein.direct.instance()
        ViewModelProvider(this, factory)[RoutesViewModel::class.java]
    }

    lateinit var chipGroup: ChipGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_route_chips, container, false).also { chipGroup = it.findViewById(R.id.chipGroup) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The inflater is read on the main thread and handed to load, which runs on another
        // thread.
        val inflater = layoutInflater
        // Reading viewModel forces the lazy lookup on the main thread, before load can touch it
        // from an IO thread.
        viewModel
        // The job belongs to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) { load(this, inflater) }
    }

    abstract suspend fun load(scope: CoroutineScope, inflater: LayoutInflater)

    fun bindChip(chip: Chip, route: Route) {
        // The checked state is set before the chip joins the group.
        chip.isChecked = route.isSelected
        chipGroup.addView(chip)
    }
}
