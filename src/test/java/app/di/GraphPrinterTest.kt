/*
 * Checks how GraphPrinter renders a Kodein binding that overrides an earlier one. The active
 * binding is always printed, and the binding it replaced is added to the same line only when
 * showOverrides is true.
 */
package app.di

import app.di.description.GraphPrinter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

class GraphPrinterTest {
    /**
     * allowSilentOverride lets the second bind replace the first, so String's active binding is
     * the provider and the instance is the one overridden.
     */
    private val entries = Kodein(allowSilentOverride = true) {
        bind<String>() with instance("first")
        bind<String>(overrides = true) with provider { "second" }
    }.container.tree.bindings.entries.toList()

    /**
     * The 2 appears as the two leading spaces on the printed line.
     */
    private fun print(showOverrides: Boolean) = StringBuilder().also { GraphPrinter(showOverrides)(it, 2, entries) }.toString()

    @Test
    fun printsActiveBindingThenOverridesOnlyWhenAsked() {
        assertEquals("  bind<String>() with provider { String }\n", print(false))
        // Ten spaces separate the active binding from the overridden instance, which is described
        // in its own form and followed by a trailing space and newline.
        assertEquals("  bind<String>() with provider { String }" + " ".repeat(10) + "overrides instance ( String ) \n", print(true))
    }
}
