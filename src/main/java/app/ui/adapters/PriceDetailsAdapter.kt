/*
 * Lists TitleData price rows in a RecyclerView. Each holder binds its row view once when it is
 * created and keeps that binding. onBindViewHolder sets the item at the position as the model and
 * flushes the bindings at once. If a layout has no data binding, the binding is null and the row
 * stays unfilled.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.TitleData
import app.ui.binding.ItemBaseBinding
import `in`.sahit.R

class PriceDetailsAdapter(private val context: Context, private val items: ArrayList<TitleData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            PriceDetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_price_details, parent, false))

    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items!![position]
        val binding = (holder as PriceDetailsViewHolder).getBinding()
        // The safe calls skip rows whose binding is null instead of throwing.
        binding?.setModel(data)
        binding?.executePendingBindings()
    }

    class PriceDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound once per holder, so recycled rows reuse the same binding object.
         */
        private val binding = DataBindingUtil.bind<ItemBaseBinding>(view)

        fun getBinding(): ItemBaseBinding? = binding
    }
}
