/*
 * Finds the enabled callback that sits latest in the owner dispatcher's list for one back event,
 * and records it as the dispatcher's in-progress callback only for kind 0. invoke forwards to
 * onBackEvent, so instances can be passed to code that expects a (BackEventCompat) -> Unit.
 */
package androidx.activity

class BackEventLambda(
    val owner: OnBackPressedDispatcher,
    val kind: Int
) : (BackEventCompat) -> Unit {
    override fun invoke(backEvent: BackEventCompat) {
        onBackEvent(backEvent)
    }

    fun onBackEvent(backEvent: BackEventCompat) {
        val onBackInvokedDispatcher = owner

        val backStack = onBackInvokedDispatcher.onBackPressedCallbacks
        // Walking backward from the end makes the latest-added callback that passes the check win.
        // If none passes, callback stays null.
        val iterator = backStack.listIterator(backStack.size)

        var callback: OnBackPressedCallback? = null
        while (iterator.hasPrevious()) {
            val item = iterator.previous()
            // A disabled callback later in the list is skipped, e.g. a list of [A enabled, B
            // disabled] selects A.
            if (item.isEnabled) {
                callback = item
                break
            }
        }

        // Only kind 0 records the last enabled callback as the one in progress
        if (kind == 0) {
            onBackInvokedDispatcher.inProgressCallback = callback
        }
    }
}
