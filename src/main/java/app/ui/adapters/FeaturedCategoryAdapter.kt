/*
 * Shows CategoryTile items in item_featured_category rows. Each row is bound to its tile and to
 * the one CategoryNavigator3 passed in, which takes the taps. HomeAdapter creates this adapter for
 * its top-category row, inside a horizontal list.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.data.CategoryTile
import app.ui.actions.CategoryNavigator3
import app.ui.binding.ProductDetailBinding4
import `in`.sahit.R

/**
 * The featured categories row of the home screen; a tap opens the category's products.
 */
class FeaturedCategoryAdapter(private val navigator: CategoryNavigator3, private val categories: ArrayList<CategoryTile>) : RecyclerView.Adapter<FeaturedCategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
            CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_featured_category, parent, false))

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.setItem(categories[position])
        // The same navigator instance goes to every row, through the binding's cart-item variable.
        holder.binding.setCartItem(navigator)
        holder.binding.executePendingBindings()
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is made once per holder and is reused on every later bind.
         */
        val binding: ProductDetailBinding4 = DataBindingUtil.bind(view)!!
    }
}
