package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity

class OrdersFilterSelectedListener(private val activity: OrdersAndReturnsActivity) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {}

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (position == 0) {
            activity.orderBy = "email"
            activity.mContentViewBinding.emailTil.visibility = View.VISIBLE
            activity.mContentViewBinding.zipTil.visibility = View.GONE
        } else {
            activity.orderBy = "zip"
            activity.mContentViewBinding.emailTil.visibility = View.GONE
            activity.mContentViewBinding.zipTil.visibility = View.VISIBLE
        }
    }
}
