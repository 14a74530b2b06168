/*
 * Wraps the receiver dispatcher's updateEnabledCallbacks call as a () -> Unit so it can be handed
 * to anything that takes a no-argument callback.
 */
package androidx.activity

class EnabledChangedLambda(
    val kind: Int, private val receiver: OnBackPressedDispatcher
) : () -> Unit {
    override fun invoke() {
        // The same refresh runs whatever kind was given.
        receiver.updateEnabledCallbacks()
    }
}
