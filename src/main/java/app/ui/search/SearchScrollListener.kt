package app.ui.search

import androidx.core.widget.NestedScrollView
import app.util.AppUtils

/**
 * A single shared instance; it keeps no state, so any scroll view can use it.
 */
object SearchScrollListener : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        AppUtils.hideKeyboardFromView(nestedScrollView) // Hide the keyboard while the search content scrolls.
    }
}
