// Stand-in for Kodein's KodeinContainer.provider default call and kotlinx callUndeliveredElementCatchingException.
package a5

import org.kodein.di.Kodein
import org.kodein.di.KodeinContainer

object w0_2 {
    @JvmStatic
    fun t(container: KodeinContainer, key: Kodein.Key<*, *, *>, context: Any?, overrideLevel: Any?): () -> Any =
        container.provider(key as Kodein.Key<Any?, Unit, Any>, context, overrideLevel as? Int ?: 0)

    @JvmStatic
    fun c(handler: (Any?) -> Unit, element: Any?, previous: RuntimeException?): RuntimeException? {
        try {
            handler(element)
        } catch (e: Throwable) {
            // Returns a plain RuntimeException, where kotlinx.coroutines creates an
            // UndeliveredElementException.
            if (previous != null && previous.cause !== e) previous.addSuppressed(e)
            else return RuntimeException("Exception in undelivered element handler for $element", e)
        }
        return previous
    }
}
