/*
 * Feeds a RecyclerView of AddressOption rows for AddressBookActivity, each row inflated from
 * item_additional_address and filled through RadioItemBinding. onCreateViewHolder inflates and
 * binds the view once. onBindViewHolder then pushes three values into that binding: the address at
 * the position, the adapter-wide selectable flag and a fresh AddressBookActions for the activity.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.AddressOption
import app.ui.actions.AddressBookActions
import app.ui.binding.RadioItemBinding
import com.lorvilia.mobikul.activities.AddressBookActivity
import `in`.sahit.R

class AddressBookAdapter(private val mContext: AddressBookActivity, private val mListData: ArrayList<AddressOption>, private val selectable: Boolean)
    : RecyclerView.Adapter<AddressBookAdapter.AddressViewHolder>() {

    class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null when the layout has no binding, so every call below
         * goes through ?. and does nothing in that case.
         */
        val binding: RadioItemBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.binding?.setItem(mListData[position]) // the address
        // Every row gets the same checked state, taken from the constructor's selectable flag
        // rather than from the address.
        holder.binding?.setChecked(selectable)
        holder.binding?.setViewModel(AddressBookActions(mContext))
        // Applies the variables now instead of on the next frame, so a recycled row does not
        // briefly show its previous address.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_additional_address, parent, false)
        return AddressViewHolder(view)
    }
}
