// Stand-in for FragmentManager's back-press callback (an androidx.activity.OnBackPressedCallback).
package androidx.fragment.app

typealias e0_2 = androidx.activity.OnBackPressedCallback
