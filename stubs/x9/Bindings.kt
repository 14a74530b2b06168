// Stand-ins for Kodein 6.5.5 bindings as obfuscated in package x9 (Provider, Factory, Singleton, the creators' receiver, NoScope, ScopeRegistry)
package x9

import org.kodein.di.DKodein
import org.kodein.di.TypeToken
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.bindings.Factory
import org.kodein.di.bindings.KodeinBinding
import org.kodein.di.bindings.NoArgKodeinBinding
import org.kodein.di.bindings.Provider

typealias t_2 = di.bindings.t_2
typealias b_2 = BindingKodein<*>

interface o_2
interface q

class j_2(private val kodein: DKodein) {
    fun c(): DKodein = kodein
}

fun c_2(kodein: BindingKodein<*>, argument: Any?): DKodein = kodein

@Suppress("UNCHECKED_CAST")
class e_2(@JvmField val b: TypeToken<*>, @JvmField val c: TypeToken<*>, creator: (Any?) -> Any?) :
    NoArgKodeinBinding<Any?, Any> by Provider(b as TypeToken<in Any?>, c as TypeToken<out Any>, { creator(j_2(this)) as Any }) {
    fun e() = argType
}

@Suppress("UNCHECKED_CAST")
class d_2(@JvmField val a: TypeToken<*>, @JvmField val b: TypeToken<*>, @JvmField val c: TypeToken<*>, creator: (Any?, Any?) -> Any?) :
    KodeinBinding<Any?, Any?, Any> by Factory(a as TypeToken<in Any?>, b as TypeToken<in Any?>, c as TypeToken<out Any>, { arg: Any? -> creator(this, arg) as Any })
