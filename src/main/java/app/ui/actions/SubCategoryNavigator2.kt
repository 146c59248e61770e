/*
 * Opens the catalog screen for a category from the subcategory screen, sending the same three
 * extras as CatalogNavigator, with catalogType fixed to category.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.SubCategoryActivity

class SubCategoryNavigator2(val mContext: SubCategoryActivity) {

    fun openCatalog(name: String, id: String) {
        val intent = Intent(mContext, CatalogActivity::class.java)
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)
        mContext.startActivity(intent)
    }
}
