/*
 * Persists each chip toggle: the route name comes from the button text, and the save runs with the
 * fixed type on an IO coroutine tied to the fragment's lifecycle.
 */
package app.ui.listeners

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.ChipsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RouteCheckedListener(private val type: Int, private val fragment: Fragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val name = button.text.toString()
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            (fragment as ChipsFragment).viewModel.repository.saveRoute(name, type, isChecked)
        }
    }
}
