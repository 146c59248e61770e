/*
 * Binds each ShareItem to a row from item_bottom_sheet_share_row through IconBaseBinding and sets
 * no click handling here. Unlike the other adapters it takes no context and inflates from the
 * parent's context instead.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sort.ShareImagesFragment.ShareItem
import app.ui.binding.IconBaseBinding
import `in`.sahit.R

/**
 * items is a read-only List, so the adapter cannot change it; the count is whatever the list holds
 * when RecyclerView asks.
 */
class ShareOptionsAdapter(private val items: List<ShareItem>) : RecyclerView.Adapter<ShareOptionsAdapter.ShareOptionViewHolder>() {

    class ShareOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: IconBaseBinding? = DataBindingUtil.bind(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ShareOptionViewHolder, position: Int) {
        holder.binding?.setModel(items[position])
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareOptionViewHolder {
        // Inflating from parent.context gives the rows the theme of the RecyclerView they join.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet_share_row, parent, false)
        return ShareOptionViewHolder(view)
    }
}
