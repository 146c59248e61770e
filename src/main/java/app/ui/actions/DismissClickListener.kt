/*
 * A single shared dialog click listener that dismisses the dialog, whichever button was pressed.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
