/*
 * Opens a category picked from the search view. When openAsLink is true it launches
 * SubCategoryActivity, otherwise CatalogActivity. Both intents get the same extras: catalogType
 * "category", the name as catalogTitle and the id as catalogId. The search view's context starts
 * the activity.
 */
package app.ui.actions

import android.content.Intent
import app.ui.search.MaterialSearchView
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.SubCategoryActivity

class SubCategoryNavigator(val searchView: MaterialSearchView) {
    fun openCategory(categoryName: String, categoryId: String, openAsLink: Boolean) {
        val i = if (openAsLink) Intent(searchView.context, SubCategoryActivity::class.java) else Intent(searchView.context, CatalogActivity::class.java)
        i.putExtra("catalogType", "category")
        i.putExtra("catalogTitle", categoryName)
        i.putExtra("catalogId", categoryId)
        searchView.context.startActivity(i)
    }
}
