/*
 * Updates the floating buy layout on each scroll of the product details page. It hides when the
 * inline cart buttons are fully visible or the scroll offset has passed their top, and shows
 * otherwise.
 */
package app.ui.listeners

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class ProductDetailsScrollListener(val activity: ProductDetailsActivity, val visibleRect: Rect) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(nestedScrollView: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {
        if (activity.mContentViewBinding.data!!.isAvailable) {
            // getGlobalVisibleRect fills visibleRect, and a match in both height and width means
            // the buttons are entirely on screen.
            if (activity.mContentViewBinding.cartButtonsLayout.getGlobalVisibleRect(visibleRect) &&
                    activity.mContentViewBinding.cartButtonsLayout.height == visibleRect.height() &&
                    activity.mContentViewBinding.cartButtonsLayout.width == visibleRect.width()) {
                activity.mContentViewBinding.floatingBuyLayout.visibility = View.GONE
            } else if (y.toFloat() > activity.mContentViewBinding.cartButtonsLayout.y) {
                activity.mContentViewBinding.floatingBuyLayout.visibility = View.GONE
            } else {
                activity.mContentViewBinding.floatingBuyLayout.visibility = View.VISIBLE
            }
        } else {
            // An unavailable product never shows the floating bar.
            activity.mContentViewBinding.floatingBuyLayout.visibility = View.GONE
        }
    }
}
