/*
 * Runs one of two actions when a dialog button is clicked for a CheckoutDetailsFragment, always
 * dismissing the dialog first; the binding is cast to that fragment, so passing anything else
 * throws ClassCastException.
 */
package app.catalog.sort

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.CheckoutActivity

// type selects which of the two actions this listener runs
class BackNavigationListener(private val type: Int, private val binding: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                dialog!!.dismiss()
                CheckoutDetailsFragment.confirmBack(binding as CheckoutDetailsFragment)

            }
            1 -> {
                dialog!!.dismiss()

                val checkoutActivity = ((binding as CheckoutDetailsFragment).getContext() as CheckoutActivity)
                // A virtual cart finishes CheckoutActivity outright; otherwise only the top
                // fragment is popped and the user stays in checkout.
                if (checkoutActivity.getVirtualCart()) checkoutActivity.finish()
                else
                    checkoutActivity.supportFragmentManager.popBackStack()


            }
            else -> throw NullPointerException()
        }
    }
}
