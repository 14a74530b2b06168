// Stand-ins for Kodein 6.5.5 members as obfuscated in AppProviderFactory and ContextFolds (builder, container builder, DKodein lookups)
package app.di

import app.di.description.m_2
import org.kodein.di.DKodein
import org.kodein.di.DKodeinAware
import org.kodein.di.Kodein
import org.kodein.di.KodeinContainer
import org.kodein.di.TypeToken
import org.kodein.di.bindings.KodeinBinding

internal val Kodein.Builder.a get() = contextType
internal val Kodein.Builder.b: String? get() = null
internal val Kodein.Builder.e get() = containerBuilder
internal fun Kodein.Builder.c(module: Kodein.Module, allowOverride: Boolean) = import(module, allowOverride)

@Suppress("UNCHECKED_CAST")
internal fun KodeinContainer.Builder.a(key: m_2, binding: KodeinBinding<*, *, *>, fromModule: String?, overrides: Boolean?) =
    bind(key.key(), binding as KodeinBinding<Any?, Any?, Any>, fromModule, overrides)

internal fun DKodeinAware.c() = dkodein
@Suppress("UNCHECKED_CAST")
internal fun DKodein.a(type: TypeToken<*>, tag: Any?): Any = Instance(type as TypeToken<Any>, tag)
