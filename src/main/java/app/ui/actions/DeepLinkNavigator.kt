/*
 * Opens the catalog screen or the product screen for a link given by a type, a name and an id,
 * starting it from the held BaseActivity.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity

internal class DeepLinkNavigator(private val mContext: BaseActivity) {

    fun navigate(type: String, name: String, id: String, dominantColor: String) {
        val intent: Intent
        // Matching is exact. "category" opens CatalogActivity with the name as its title.
        // "product" opens ProductDetailsActivity and also passes dominantColor. Any other type
        // starts nothing.
        when (type) {
            "category" -> {
                intent = Intent(mContext, CatalogActivity::class.java)
                intent
                    .putExtra("catalogType",
                              "category")
                    .putExtra("catalogTitle", name)
                    .putExtra("catalogId", id)
                mContext.startActivity(intent)

            }
            "product" -> {
                intent = Intent(mContext, ProductDetailsActivity::class.java)
                intent.putExtra("productDominantColor", dominantColor)
                    .putExtra("productName", name)
                    .putExtra("productId", id)
                mContext.startActivity(intent)

            }
        }
    }
}
