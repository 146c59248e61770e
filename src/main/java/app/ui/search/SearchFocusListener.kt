/*
 * Shows the soft keyboard on the search query input whenever the watched view gains focus.
 */
package app.ui.search

import android.view.View
import app.util.AppUtils

class SearchFocusListener(val fragment: MaterialSearchView) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            AppUtils.showKeyboard(fragment.mBinding.queryInput)
        }
    }
}
