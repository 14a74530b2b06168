// Stand-ins for Kodein 6.5.5 names as obfuscated in package v9 (KodeinAware, builders, Module, Key, TypeToken, DKodein)
package v9

import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.TypeToken

typealias q = app.di.description.q
typealias l0_2 = app.di.description.l0_2
typealias m_2 = app.di.description.m_2
typealias g0_2 = TypeToken<*>
typealias f_2 = TypeToken<*>
typealias h_2 = DKodein
typealias j_2 = Kodein.Builder
typealias n_2 = Kodein.MainBuilder

fun o_2(name: String, init: (Any?) -> Any?) = Kodein.Module(name) { init(this) }
