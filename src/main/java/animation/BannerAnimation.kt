/*
 * Animates a TextView through the u0.b_2 base and adds only a public Java field for the step
 * count.
 */
package animation

import android.widget.TextView

class BannerAnimation(view: TextView, @JvmField val steps: Int) : u0.b_2(view, steps)
