/*
 * Switches the orders lookup between email and zip modes as a spinner entry is picked, setting the
 * activity's orderBy and showing one input while hiding the other.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity

class OrdersFilterSelectedListener(private val activity: OrdersAndReturnsActivity) : AdapterView.OnItemSelectedListener {

    /**
     * Nothing changes when the selection is cleared, so orderBy keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {}

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Position 0 means email, so input2 shows and cardYearField2 hides; any other position,
        // such as 1, selects zip and swaps the two.
        if (position == 0) {
            activity.orderBy = "email"
            activity.mContentViewBinding.input2.visibility = View.VISIBLE
            activity.mContentViewBinding.cardYearField2.visibility = View.GONE
        } else {
            activity.orderBy = "zip"
            activity.mContentViewBinding.input2.visibility = View.GONE
            activity.mContentViewBinding.cardYearField2.visibility = View.VISIBLE
        }
    }
}
