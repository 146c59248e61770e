/*
 * Shows CatalogProducts in CatalogActivity's product list. The row layout follows whatever layout
 * manager the list has at that moment: a GridLayoutManager gives view type 2, a grid layout and a
 * ShimmerLoadingBinding, and any other manager gives view type 1, a list layout and a
 * ShimmerListBinding. Each bind passes the position, the product and a CardItem built over the
 * whole product list. For special products it also tints the icon white or black, depending on
 * whether the product's dominant colour is dark.
 */
package app.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model2.CatalogProduct
import app.ui.actions.CardItem
import app.ui.binding.ShimmerListBinding
import app.ui.binding.ShimmerLoadingBinding
import app.util.AppUtils
import com.lorvilia.mobikul.activities.CatalogActivity
import `in`.sahit.R
import java.util.ArrayList

class CatalogProductAdapter(private val activity: CatalogActivity, private val products: ArrayList<CatalogProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * The type depends on the list's layout manager at call time, not on the item, so every
     * position returns the same value. Switching managers changes the type only for rows that are
     * created afterwards.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.activity.mContentViewBinding.productsRv.layoutManager is GridLayoutManager) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val catalogProductViewHolder = holder as CatalogProductViewHolder
        val catalogProductItem = products[position]
        catalogProductItem.maxAddToCartQty = position
        // The type is computed again here and decides which binding class to cast to. The cast
        // holds only if the holder was created under the same layout manager.
        if (getItemViewType(position) == 1) {
            var mBinding = catalogProductViewHolder.binding as ShimmerListBinding
            mBinding.setCount(position)
            mBinding.setProduct(catalogProductItem)
            // CardItem is given the whole product list rather than just this item.
            mBinding.setCart(CardItem(activity, products))

            if (catalogProductItem.isSpecial) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // special products need a valid colour such as "#1A1A1A". A dark background gets a
                // white icon for contrast and a light one gets a black icon.
                if (AppUtils.isColorDark(Color.parseColor(catalogProductItem.dominantColor))) {
                    mBinding.icon.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                } else {
                    mBinding.icon.setColorFilter(ContextCompat.getColor(activity, R.color.black))
                }
            }
        } else {
            var mBinding = catalogProductViewHolder.binding as ShimmerLoadingBinding
            mBinding.position = position
            mBinding.productModel = catalogProductItem
            mBinding.cartModel = CardItem(activity, products)

            if (catalogProductItem.isSpecial) {
                if (AppUtils.isColorDark(Color.parseColor(catalogProductItem.dominantColor))) {
                    mBinding.iconView.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                } else {
                    mBinding.iconView.setColorFilter(ContextCompat.getColor(activity, R.color.black))
                }
            }
        }

        catalogProductViewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var catalogProductViewHolder: CatalogProductViewHolder
        // Only view type 1 uses the list layout; any other value falls through to the grid layout.
        if (viewType == 1) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_catalog_product_list, viewGroup, false)
            catalogProductViewHolder = CatalogProductViewHolder(view)
        } else {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_catalog_product_grid, viewGroup, false)
            catalogProductViewHolder = CatalogProductViewHolder(view)
        }
        return catalogProductViewHolder
    }

    companion object {
        class CatalogProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
        }
    }
}
