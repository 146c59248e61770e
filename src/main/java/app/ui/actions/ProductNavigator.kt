/*
 * Opens the product details screen, passing the product id, a plain-text name and the dominant
 * color as string extras.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html

import com.lorvilia.mobikul.activities.ProductDetailsActivity

class ProductNavigator(val context: Context) {

    fun openProductDetails(id: String, name: String, dominantColor: String) {
        val intent = Intent(context, ProductDetailsActivity::class.java)
        intent.putExtra("productId", id)
        // The name may contain HTML, which is parsed and flattened to text. API 24 and above use
        // the flagged fromHtml; older versions use the deprecated overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra("productName", Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY).toString())
        } else {
            @Suppress("DEPRECATION")
            intent.putExtra("productName", Html.fromHtml(name).toString())
        }
        intent.putExtra("productDominantColor", dominantColor)
        context.startActivity(intent)
    }
}
