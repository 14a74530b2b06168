// Stand-ins for Kodein 6.5.5 names as obfuscated in the app (KodeinAware, LazyKodein, TT, Key, UnitToken...), handing on to real Kodein
package app.di.description

import org.kodein.di.Kodein as Di
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.LazyKodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.TypeToken
import org.kodein.di.UnitToken
import org.kodein.di.bindings.StandardScopeRegistry

/**
 * Unlike KodeinAware, whose kodein is abstract, kodein and d() each default to the other, so an
 * implementer overrides one.
 */
interface q : KodeinAware {
    fun d(): Di = kodein
    override val kodein: Di get() = d()
    fun j() {}
    fun k(): KodeinContext<*> = kodeinContext
}

typealias p_2 = Di
typealias c0_2 = LazyKodein
typealias f0_2<T> = TypeReference<T>
typealias g0_2<T> = TypeToken<T>

class k_2(private val init: (Any?) -> Any?, private val allowSilentOverride: Boolean) : () -> Di {
    override fun invoke(): Di = Di(allowSilentOverride) { init(this) }
}

object l0_2 {
    fun <T> b(ref: TypeReference<T>): TypeToken<T> = TT(ref)
}

object h0_2 {
    @JvmField val a: TypeToken<Unit> = UnitToken
}

object j0_2 {
    val n: () -> di.bindings.i_2 = { di.bindings.i_2() }
}

@Suppress("UNCHECKED_CAST")
class m_2(@JvmField val a: TypeToken<*>, @JvmField val b: TypeToken<*>, @JvmField val c: TypeToken<*>, @JvmField val d: Any?) {
    fun key() = Di.Key<Any?, Any?, Any>(a as TypeToken<in Any?>, b as TypeToken<in Any?>, c as TypeToken<out Any>, d)
}

typealias y_2 = org.kodein.di.KodeinDefining<*, *, *>
