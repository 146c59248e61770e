/*
 * Shows wish-list items in the MyWishListActivity RecyclerView. Each row binds the item's position
 * as count, the item as productModel and a new WishListActions for the activity as cartModel, then
 * applies the bindings immediately.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.WishListItem
import app.ui.actions.WishListActions
import app.ui.binding.PriceBinding
import com.lorvilia.mobikul.activities.MyWishListActivity
import `in`.sahit.R
import java.util.ArrayList

/**
 * wishItems is public and read by position on every bind, so a change to it needs a matching
 * notify call to stay in step with the rows.
 */
class WishListAdapter(private val activity: MyWishListActivity, val wishItems: ArrayList<WishListItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return wishItems.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val wishListViewHolder = viewHolder as WishListViewHolder
        val item = wishItems[position]
        // count is the adapter position at bind time, so it may be out of date after items are
        // inserted or removed without rebinding.
        wishListViewHolder.binding?.count = position
        wishListViewHolder.binding?.productModel = item
        // A new action object is made on each bind; it holds only the activity.
        wishListViewHolder.binding?.cartModel = WishListActions(activity)
        wishListViewHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_my_wish_list, viewGroup, false)
        return WishListViewHolder(view)
    }

    companion object {
        class WishListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding: PriceBinding? = DataBindingUtil.bind(view)
        }
    }
}
