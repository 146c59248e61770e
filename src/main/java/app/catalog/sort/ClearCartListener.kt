/*
 * Handles a dialog click for an AddressFragment: type 0 delegates to AddressFragment.clearCart,
 * while type 1 empties the shipping methods of the bound filter model and refreshes the view.
 */
package app.catalog.sort

import android.content.DialogInterface

// type selects which of the two actions this listener runs
class ClearCartListener(private val type: Int, private val binding: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                dialog!!.dismiss()
                AddressFragment.clearCart(binding as AddressFragment)

            }
            1 -> {
                dialog!!.dismiss()
                (binding as AddressFragment).mContentViewBinding.mFilterModel?.run {
                    this.shippingMethods = arrayListOf()
                    // Setting the model back on the binding and then calling refreshView makes the
                    // emptied list show; a null mFilterModel skips all of it.
                    binding.mContentViewBinding.setFilterModel(this)
                    binding.refreshView()
                }

            }
            else -> throw NullPointerException()
        }
    }
}
