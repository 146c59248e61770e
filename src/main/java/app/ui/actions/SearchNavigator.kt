/*
 * Opens CatalogActivity as a search screen, using the context of the view that was tapped. The
 * query string is passed as both catalogTitle and catalogId, with catalogType "search".
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.activities.CatalogActivity

class SearchNavigator {
    fun openSearch(searchView: View, searchQuery: String) {
        val intent = Intent(searchView.context, CatalogActivity::class.java)
        intent.putExtra("catalogType", "search")
        intent.putExtra("catalogTitle", searchQuery)
        intent.putExtra("catalogId", searchQuery)
        searchView.context.startActivity(intent)
    }
}
