// Stand-ins for Kodein 6.5.5 binding internals as obfuscated in package di.bindings (Singleton, Reference, StandardScopeRegistry, SetBinding)
package di.bindings

import org.kodein.di.TypeToken
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.bindings.NoArgKodeinBinding
import org.kodein.di.bindings.NoScope
import org.kodein.di.bindings.RefMaker
import org.kodein.di.bindings.Singleton

typealias b_2 = BindingKodein<*>

/**
 * The scope in d is never passed: this stub always gives Singleton NoScope, where Kodein uses the
 * scope given.
 */
@Suppress("UNCHECKED_CAST")
class t_2(@JvmField val d: Any?, @JvmField val e: TypeToken<*>, @JvmField val f: TypeToken<*>, refMaker: RefMaker?, @JvmField val g: (Any?) -> Any?, val sync: Boolean = true) :
    NoArgKodeinBinding<Any?, Any> by Singleton(NoScope(), e as TypeToken<in Any?>, f as TypeToken<out Any>, refMaker, sync, { g(x9.j_2(this)) as Any }) {
    constructor(contextType: TypeToken<*>, createdType: TypeToken<*>, creator: (Any?) -> Any?, scope: Any?, sync: Boolean) :
        this(scope, contextType, createdType, null, creator, sync)

    @JvmField val b = Any()
    val creator get() = g
}

class n_2(@JvmField val a: Any?, @JvmField val b: () -> Any?)

class i_2 : x9.q {
    @JvmField val a = HashMap<Any?, Any?>()
    @JvmField val b = Any()
}

typealias r_2 = org.kodein.di.bindings.SetBinding<*, *>
