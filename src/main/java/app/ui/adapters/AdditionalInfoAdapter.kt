/*
 * Shows a list of LabelValue entries in a RecyclerView, one item_product_additional_info row per
 * entry. onCreateViewHolder inflates a row and its holder binds it once; onBindViewHolder gives
 * that binding the entry at the position and applies it. The adapter keeps the caller's list
 * itself, so the caller must notify it after changing that list.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model2.LabelValue
import app.ui.binding.ValueBinding
import `in`.sahit.R
import java.util.ArrayList

class AdditionalInfoAdapter(val mContext: Context, private val mListData: ArrayList<LabelValue>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_product_additional_info, parent, false)
        return AdditionalInfoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val additionalInfoViewHolder = holder as AdditionalInfoViewHolder
        val eachData = mListData[position]
        // The binding is null when the row layout is not a data-binding layout, and the safe call
        // then leaves the row unbound.
        additionalInfoViewHolder.binding?.valueModel = eachData
        // Applying the binding now, not on the next frame, stops a recycled row from briefly
        // showing the previous entry's values.
        additionalInfoViewHolder.binding?.executePendingBindings()
    }

    class AdditionalInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ValueBinding? = DataBindingUtil.bind(itemView)
    }
}
