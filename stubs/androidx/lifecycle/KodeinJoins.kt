// Stand-ins for Kodein 6.5.5 members as obfuscated in l0_2 and SupplierLambda (DKodein lookup, TypeToken.getRaw, the lazy creator's fields)
package androidx.lifecycle

import app.di.description.BuildLambda
import app.transport.loader.ResumeHandler
import org.kodein.di.DKodein
import org.kodein.di.TypeToken

@Suppress("UNCHECKED_CAST")
internal fun DKodein.a(type: TypeToken<*>, tag: Any?): Any = Instance(type as TypeToken<Any>, tag)
internal fun TypeToken<*>.f() = getRaw()
internal val BuildLambda.l get() = argument
internal val BuildLambda.m get() = receiver
internal val ResumeHandler.scope get() = argument

internal fun SavedStateHandlesVM(): ViewModel = SavedStateHandlesAccess.create()
