// Stand-ins for Kodein 6.5.5 members as obfuscated in ResumeHandler (Kodein.container, KodeinContext.type/value)
package app.transport.loader

import org.kodein.di.Kodein
import org.kodein.di.KodeinContainer
import org.kodein.di.KodeinContext
import app.di.description.m_2

internal fun Kodein.g() = container
internal val KodeinContext<*>.a get() = type
internal val KodeinContext<*>.b get() = value
internal fun a5.w0_2.t(container: KodeinContainer, key: m_2, context: Any?, overrideLevel: Any?) = t(container, key.key(), context, overrideLevel)
