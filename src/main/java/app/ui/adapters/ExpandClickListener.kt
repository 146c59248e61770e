/*
 * Records the tapped row as the adapter's expandedPosition and redraws every row, which lets that
 * row toggle.
 */
package app.ui.adapters

import android.view.View

class ExpandClickListener(private val adapter: StoreListAdapter,private val holder: StoreListAdapter.StoreViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.expandedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
    }

}
