package app.ui.actions

import app.ui.search.MaterialSearchView
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * Обработка отправленного поискового запроса.
 */
class SearchQueryHandler(val mMaterialSearchView: MaterialSearchView) {

    /**
     * Сохраняет [query] в локальный кэш и закрывает окно поиска.
     */
    fun submitQuery(query: String) {
        BaseActivity.databaseHelper.addSearchQuery(query)
        mMaterialSearchView.closeSearch()
    }

}
