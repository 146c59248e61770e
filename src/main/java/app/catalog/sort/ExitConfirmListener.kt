/*
 * Handles a dialog click for an AddressFragment after dismissing the dialog: type 0 passes the
 * fragment to AddressFragment.confirmExit, type 1 finishes the hosting CheckoutActivity, and any
 * other type throws NullPointerException.
 */
package app.catalog.sort

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.CheckoutActivity

// type selects which of the two actions this listener runs
class ExitConfirmListener(private val type: Int, private val binding: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                dialog!!.dismiss()
                AddressFragment.confirmExit(binding as AddressFragment)

            }
            1 -> {
                dialog!!.dismiss()
                ((binding as AddressFragment).getContext() as CheckoutActivity).finish()
            }
            else -> throw NullPointerException()
        }
    }
}
