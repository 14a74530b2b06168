// Stand-ins for lifecycle-viewmodel's ViewModelInitializer (f_2, built with l0_2 kind 0) and InitializerViewModelFactory (d_2)
package x0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

/**
 * ViewModelInitializer is given its initializer; here every instance shares one fixed one.
 */
class f_2(@JvmField val clazz: Class<out ViewModel>) {
    val initializer: (Any?) -> Any? = androidx.lifecycle.l0_2.viewModelInitializer
}

@Suppress("UNCHECKED_CAST")
class d_2(vararg initializers: f_2) : ViewModelProvider.Factory by factory(initializers)

@Suppress("UNCHECKED_CAST")
private fun factory(initializers: Array<out f_2>): ViewModelProvider.Factory {
    val builder = InitializerViewModelFactoryBuilder()
    initializers.forEach { i -> builder.addInitializer((i.clazz as Class<ViewModel>).kotlin) { i.initializer(this) as ViewModel } }
    return builder.build()
}
