/*
 * Button handler for a dialog on the product page. Action 0 closes the dialog and calls purchase.
 * Action 1 closes it and finishes the activity when the binding carries no product data; otherwise
 * the page stays open.
 */
package com.lorvilia.mobikul.activities

import android.content.DialogInterface

class PurchaseDialogListener(private val action: Int, private val activity: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                dialogInterface.dismiss()
                (activity as ProductDetailsActivity).purchase()
            }
            1 -> {
                dialogInterface.dismiss()
                if ((activity as ProductDetailsActivity).mContentViewBinding.data == null) {
                    activity.finish()
                }

            }
            else -> throw NullPointerException()
        }
    }
}
