/*
 * Feeds a horizontal product scroller with CatalogProduct cards. Holders bind their row view once.
 * Each bind passes the position as the card's colour value, the product as its model, and a
 * CardItem presenter built from the context and the whole product list, then runs the bindings at
 * once.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model2.CatalogProduct
import app.ui.actions.CardItem
import app.ui.binding.CardBaseBinding
import `in`.sahit.R

class ProductScrollerAdapter(private val context: Context, private val items: ArrayList<CatalogProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_horizontal_scroller_product_view, parent, false))

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = items!![position]
        val binding = (holder as ProductViewHolder).binding
        // The raw position is passed as the colour value, so each card's value equals its index.
        binding?.setColor(position)
        binding?.setModel(product)
        // A new CardItem is made on each bind, and it holds the full list rather than the single
        // product.
        binding?.setPresenterBinding(CardItem(context, items))
        binding?.executePendingBindings()
    }

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null when the inflated layout has no data binding; the safe calls in onBindViewHolder
         * then do nothing.
         */
        val binding = DataBindingUtil.bind<CardBaseBinding>(view)
    }
}
