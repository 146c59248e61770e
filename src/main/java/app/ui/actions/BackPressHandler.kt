/*
 * Handles a back action from a view whose context is a BaseActivity. If the cart sheet or the
 * order list is attached, it is dismissed. Otherwise the activity finishes. A view with any other
 * context does nothing.
 */
package app.ui.actions

import android.view.View

import com.lorvilia.mobikul.activities.BaseActivity

import app.catalog.sort.CartBottomSheet
import app.catalog.sort.OrderListFragment

class BackPressHandler {

    fun handleBack(view: View) {
        if (view.context is BaseActivity) {
            val cartBottomSheet = (view.context as BaseActivity).supportFragmentManager.findFragmentByTag(CartBottomSheet::class.java.simpleName)
            val OrderListFragment = (view.context as BaseActivity).supportFragmentManager.findFragmentByTag(OrderListFragment::class.java.simpleName)
            // The cart sheet is checked first, so when both are attached only the cart sheet
            // closes. Both are looked up with their class's simple name as the tag.
            if (cartBottomSheet != null && cartBottomSheet is CartBottomSheet) {
                cartBottomSheet.dismiss()
            } else if (OrderListFragment != null && OrderListFragment is OrderListFragment) {
                OrderListFragment.dismiss()
            } else {
                (view.context as BaseActivity).finish()
            }
        }
    }
}
