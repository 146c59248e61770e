/*
 * Opens the catalog screen for one category from the home activity. It builds an intent to
 * CatalogActivity with catalogType "category", the given name as catalogTitle and the id as
 * catalogId, then starts it.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity

class CategoryNavigator3(val context: HomeActivity) {
    fun openCategory(categoryName: String, categoryId: String) {
        val intent = Intent(context, CatalogActivity::class.java)
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", categoryName)
        intent.putExtra("catalogId", categoryId)
        context.startActivity(intent)
    }
}
