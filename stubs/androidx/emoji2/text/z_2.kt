// Stand-in for an obfuscated LocaleList helper (o = the first locale).
package androidx.emoji2.text

import android.os.LocaleList
import java.util.Locale

object z_2 {
    @JvmStatic
    fun o(list: LocaleList): Locale = list.get(0)
}
