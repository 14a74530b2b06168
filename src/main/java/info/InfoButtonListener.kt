/*
 * Closes the dialog whenever any of its buttons is pressed, whatever the button's index.
 */
package info

import android.content.DialogInterface

class InfoButtonListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
