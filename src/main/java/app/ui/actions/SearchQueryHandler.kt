package app.ui.actions

import app.ui.search.MaterialSearchView
import app.util.DeviceUtils
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * Обработка отправленного поискового запроса.
 */
class SearchQueryHandler(val mMaterialSearchView: MaterialSearchView) {

    /**
     * Сохраняет [query] в локальный кэш и закрывает окно поиска.
     */
    fun submitQuery(query: String) {
        // History is saved unless "searchHistory" is explicitly false; a missing key counts as
        // enabled. The search view closes in either case.
        if (DeviceUtils.getSharedPreferences(mMaterialSearchView.context, "settingsPreference").getBoolean("searchHistory", true)) {
            BaseActivity.databaseHelper.addSearchQuery(query)
        }
        mMaterialSearchView.closeSearch()
    }

}
