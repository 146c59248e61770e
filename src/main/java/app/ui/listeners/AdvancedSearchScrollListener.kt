/*
 * Slides the search card down and fades it out while the advanced search form scrolls down, and
 * brings it back on upward scrolling or near the end of the content.
 */
package app.ui.listeners

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView
import com.lorvilia.mobikul.activities.AdvancedSearchActivity

class AdvancedSearchScrollListener(val activity: AdvancedSearchActivity):
        NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(mScrollView: NestedScrollView?, x: Int, y: Int, oldx: Int, oldy: Int) {
        // Zero or positive when scrolling down; a zero delta is treated as downward.
        val deltaY = y - oldy
        val childView = activity.mContentViewBinding.scrollView.getChildAt(0)
        // Hide the search button while scrolling down, unless close to the bottom
        if(deltaY >= 0 && (y <= (childView.height - activity.mContentViewBinding.scrollView.height - 100))) {
            // Example: with 2000 px of content in an 800 px scroll view, hiding applies only while
            // y is at most 1100; from 1101 on, the card reappears even while scrolling down.
            activity.mContentViewBinding.cardView.animate().alpha(0F).translationY(activity.mContentViewBinding.cardView.height.toFloat()).interpolator = AccelerateInterpolator(1.4f)
        } else {
            activity.mContentViewBinding.cardView.animate().alpha(1F).translationY(0F).interpolator = DecelerateInterpolator(1.4f)
        }
    }
}
