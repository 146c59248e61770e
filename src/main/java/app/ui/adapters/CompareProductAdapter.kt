/*
 * Shows each CatalogProduct in listData as one item_compare_product_view row, filled through data
 * binding. onCreateViewHolder inflates the row and binds it once in the holder. onBindViewHolder
 * then pushes the row's index, its product and a cart helper into that binding and applies them at
 * once.
 */
package app.ui.adapters

import app.catalog.model2.CatalogProduct
import app.ui.actions.CardItem
import app.ui.binding.ShimmerDetailBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.sahit.R

import java.util.ArrayList

class CompareProductAdapter(val context: Context, val listData: ArrayList<CatalogProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder: CompareProductViewHolder = holder as CompareProductViewHolder
        val model = listData[position]
        // The layout gets the zero-based position, so the first product gets 0. It also gets a new
        // CardItem built over the whole list, not only this product.
        myHolder.binding?.setCount(position)
        myHolder.binding?.setSummary(model)
        myHolder.binding?.setCartItem(CardItem(context,listData))
        // Applies the values now, so a recycled row does not briefly show the previous product.
        myHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_compare_product_view, parent, false)
        return CompareProductViewHolder(view)
    }

    class CompareProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ShimmerDetailBinding?

        init {
            // Binding happens once per inflated view; onBindViewHolder only swaps variables on it,
            // and the ?. calls there skip the work if binding is null.
            binding = DataBindingUtil.bind(view)
        }
    }
}
