// Stand-in for AppCompat's obfuscated AppCompatActivity (s = getDelegate, t = getSupportActionBar, q = getSupportFragmentManager).
package e

import androidx.appcompat.app.AppCompatActivity

open class p_2 : AppCompatActivity() {
    fun s() = delegate

    fun t() = supportActionBar?.let { j8.f_2(it) }

    fun q() = supportFragmentManager
}
