/*
 * Smooth-scrolls the cart sheet vertically so titleText is in view. The target y is scrollView.top
 * plus titleText.top; for example, 100 plus 450 gives 550.
 */
package app.ui.actions

class ScrollToDiscountRunnable(val presenter: CartActions2) :Runnable {
    override fun run() {
        presenter.fragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, presenter.fragmentContext.mContentViewBinding.scrollView.top + presenter.fragmentContext.mContentViewBinding.titleText.top)
    }
}
