package app.catalog.sort

import android.content.DialogInterface

// kind picks which of the two dialog actions runs on the owning sheet
class ActionClickListener (val kind: Int, val owner: Any) : DialogInterface.OnClickListener {
    /**
     * Only kinds 0 and 1 are handled, and any other kind throws. The owner must be a
     * CancelReturnExchangeSheet or the cast throws.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when(kind){
            0 -> {
                // The dialog closes before the sheet is called, whichever button was pressed.
                dialogInterface.dismiss()
                (owner as CancelReturnExchangeSheet).loadActionReasons()
            }
            1 -> {
                dialogInterface.dismiss()
                (owner as CancelReturnExchangeSheet).performAction(false, false)
            }
            else -> throw NullPointerException()
        }
    }

}
