// Stand-in access to OnBackPressedDispatcher's private members (read by reflection).
package androidx.activity

/**
 * Each access looks the member up again by name; a name the dispatcher lacks throws
 * NoSuchFieldException or NoSuchMethodException.
 */
private fun field(name: String) = OnBackPressedDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
val OnBackPressedDispatcher.onBackPressedCallbacks: ArrayDeque<OnBackPressedCallback>
    get() = field("onBackPressedCallbacks").get(this) as ArrayDeque<OnBackPressedCallback>

var OnBackPressedDispatcher.inProgressCallback: OnBackPressedCallback?
    get() = field("inProgressCallback").get(this) as OnBackPressedCallback?
    set(value) = field("inProgressCallback").set(this, value)

fun OnBackPressedDispatcher.updateEnabledCallbacks() {
    OnBackPressedDispatcher::class.java.getDeclaredMethod("updateEnabledCallbacks").apply { isAccessible = true }.invoke(this)
}
