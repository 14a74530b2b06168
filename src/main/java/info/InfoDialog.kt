/*
 * Shows the AlertDialog stored in the shared static dialog field, or the DialogFragment default
 * dialog when that field is null. The field belongs to the companion, so every InfoDialog shows
 * the same stored dialog.
 */
package info

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class InfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = InfoDialog.dialog ?: super.onCreateDialog(savedInstanceState)

    companion object {
        @JvmField
        var dialog: AlertDialog? = null
    }
}
