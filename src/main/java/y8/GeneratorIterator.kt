/*
 * Lazily iterates over the items m produces. The first item comes from the seed function m.c, and
 * each later one comes from applying m.b to the item before it; the sequence stops when either
 * returns null. At most one item is computed ahead and held in k, so hasNext can be called
 * repeatedly without skipping or recomputing an item.
 */
package y8

class GeneratorIterator(@JvmField val m: GeneratorSequence) : Iterator<Any> {
    @JvmField
    var k: Any? = null

    // -2: first item not computed, -1: next item not computed, 0: done, 1: item ready
    @JvmField
    var l: Int = -2

    fun a() {
        val next: Any? = if (l == -2) {
            (m.c as () -> Any?).invoke()
        } else {
            // k is non-null here, because l becomes -1 only after a non-null item has been
            // returned.
            m.b.invoke(k!!)
        }
        k = next
        // A null result ends the sequence for good.
        l = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (l < 0) {
            a()
        }

        return l == 1
    }

    override fun next(): Any {
        if (l < 0) {
            a()
        }

        // Once l is 0 it stays 0, because a() runs only while l is negative, so every later next()
        // throws.
        if (l == 0) throw NoSuchElementException()

        val result = k as Any
        // Setting l to -1 makes the next hasNext or next derive the following item from this one,
        // which is still held in k.
        l = -1
        return result
    }
}
