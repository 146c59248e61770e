/*
 * Starts a category screen, choosing the subcategory or the catalog activity by a flag.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.SubCategoryActivity

class CatalogNavigator(val mContext: Context) {
    fun openCatalog(isSubCategory: Boolean, name: String, id: String) {
        // Both targets get identical extras, so openCatalog(true, "Shoes", "12") opens the
        // subcategory screen titled Shoes with id 12.
        val intent = if (isSubCategory) {
            Intent(mContext, SubCategoryActivity::class.java)
        } else {
            Intent(mContext, CatalogActivity::class.java)
        }
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)
        mContext.startActivity(intent)
    }
}
