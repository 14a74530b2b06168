// Stand-ins for Kodein 6.5.5 members as obfuscated in y6.d_2 (containerBuilder, its internal bindingsMap, definition.binding, factoryName)
package y6

import app.di.description.m_2
import org.kodein.di.Kodein
import org.kodein.di.KodeinContainer
import org.kodein.di.KodeinDefining
import org.kodein.di.bindings.KodeinBinding
import org.kodein.di.bindings.SetBinding

internal class BindingsView(private val map: Map<*, *>) {
    fun get(key: m_2) = map[key.key()]
}

internal val Kodein.Builder.e get() = containerBuilder
internal val KodeinContainer.Builder.b get() = BindingsView(javaClass.methods.first { it.name.startsWith("getBindingsMap") }.invoke(this) as Map<*, *>)
internal val KodeinDefining<*, *, *>.a get() = binding
internal fun KodeinBinding<*, *, *>.d() = factoryName()
internal val SetBinding<*, *>.a get() = javaClass.getMethod("getSet\$kodein_di_core").invoke(this) as MutableSet<*>
