/*
 * Writes binding descriptions into a StringBuilder, one line per entry: the key's description, the
 * description of the first binding in its list and, when showOverrides is set, the later bindings
 * it overrides. invoke forwards to appendEntries so the object can be passed as a three-argument
 * function.
 */
package app.di.description

import bindings.OnBindCallback
import kotlin.jvm.internal.Lambda

class GraphPrinter(
    @JvmField val showOverrides: Boolean
) : Lambda<Unit>(3), (StringBuilder, Int, List<Map.Entry<BindDescription, List<BindingEntry<*>>>>) -> Unit {

    @JvmField val writeRepr: (BindDescription) -> String = BindDescription::bindDescription
    @JvmField val listValueRepr: (OnBindCallback) -> String = OnBindCallback::description

    fun appendEntries(builder: StringBuilder, indent: Int, entries: List<Map.Entry<BindDescription, List<BindingEntry<*>>>>) {

        entries.forEach {
            val key = writeRepr(it.key)
            val left = " ".repeat(indent)
            // first() throws NoSuchElementException when an entry has an empty binding list.
            val bind = it.value.first().binding

            builder.append(left + key + " with " + listValueRepr(bind))

            if (showOverrides) {
                // A 10-character key gives 6 spaces; a key shorter than four characters gives a
                // negative count, and repeat throws IllegalArgumentException.
                val innerIndent = key.length - 4

                it.value.subList(1, it.value.size).forEach {
                    // Override text goes on the same line as the key, with no newline before it.
                    builder.append(" ".repeat(innerIndent) + "overrides " + listValueRepr(it.binding))
                }
            }

            builder.append("\n")
        }
    }

    override fun invoke(builder: StringBuilder, indent: Int, entries: List<Map.Entry<BindDescription, List<BindingEntry<*>>>>) {
        appendEntries(builder, indent, entries)
    }

}
