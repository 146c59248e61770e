/*
 * Click listener whose only effect is to dismiss the clicked dialog, whichever button was pressed.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
