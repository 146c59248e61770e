/*
 * Shows the floating buy layout when the product is available and the inline cart buttons are not
 * fully visible on screen, and hides it otherwise.
 */
package app.ui.listeners

import android.graphics.Rect
import android.view.View
import com.lorvilia.mobikul.activities.ProductDetailsActivity

/**
 * visibleRect is overwritten by each run.
 */
class ProductDetailsLayoutRunnable(val activity: ProductDetailsActivity, val visibleRect: Rect) : Runnable {
    override fun run() {
        if (activity.mContentViewBinding.data!!.isAvailable) {
            // getGlobalVisibleRect fills visibleRect with the on-screen part of the buttons, and a
            // size smaller than the view's own means it is clipped. For example, 200 px tall
            // buttons with only 80 px showing bring up the floating bar.
            if (!activity.mContentViewBinding.cartButtonsLayout.getGlobalVisibleRect(visibleRect) ||
                    activity.mContentViewBinding.cartButtonsLayout.height != visibleRect.height() ||
                    activity.mContentViewBinding.cartButtonsLayout.width != visibleRect.width()) {
                activity.mContentViewBinding.floatingBuyLayout.visibility = View.VISIBLE
            } else {
                activity.mContentViewBinding.floatingBuyLayout.visibility = View.GONE
            }
        } else {
            // An unavailable product never shows the floating bar.
            activity.mContentViewBinding.floatingBuyLayout.visibility = View.GONE
        }
    }
}
