/*
 * Small UI helpers: a fragment paired with its tag, an HTML email sender that goes through a
 * chooser, and a shortcut that starts SettingsActivity.
 */
package app.map

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.talsatro.chernivtsitransport.ui.childs.settings.SettingsActivity

data class FragmentItem(val fragment: Fragment, val tag: String)

fun sendHTMLEmail(address: String, subject: String, body: String, context: Context) {
    /**
     * ACTION_SENDTO with a bare mailto: URI limits matches to email apps, while the recipient
     * travels in EXTRA_EMAIL.
     */
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY))
    try {
        context.startActivity(Intent.createChooser(intent, subject))
    } catch (e: ActivityNotFoundException) {
        // When no app can take the intent, the exception message is shown as a toast instead of
        // crashing.
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    }
}

fun openSettings(context: Context) {
    context.startActivity(Intent(context, SettingsActivity::class.java))
}
