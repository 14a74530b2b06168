/*
 * Lets a dispatcher's back-invoked handling be passed around as a () -> Unit, with kind deciding
 * whether invoking it clears in-progress state or runs the owner's full back dispatch.
 */
package androidx.activity

class BackInvokedLambda(
    val owner: OnBackPressedDispatcher, val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kind 1 resets inProgressCallback to null. Every other kind, including 0, delegates to
        // owner.onBackPressed().
        when (kind) {
            1 -> {
                val onBackInvokedDispatcher = owner
                val backStack = onBackInvokedDispatcher.onBackPressedCallbacks
                val iterator = backStack.listIterator(backStack.size)
                var callback: OnBackPressedCallback? = null
                while (iterator.hasPrevious()) {
                    val item = iterator.previous()
                    if (item.isEnabled) {
                        callback = item
                        break
                    }
                }
                // After this the dispatcher holds no in-progress callback until something assigns
                // one again, such as a kind-0 BackEventLambda.
                onBackInvokedDispatcher.inProgressCallback = null
            }
            else -> owner.onBackPressed()
        }
    }
}
