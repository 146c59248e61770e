/*
 * Smooth-scrolls the cart sheet's scroll view to y = scrollView.top + subtitleText.top, keeping x
 * at 0. For example, 100 plus 700 scrolls to 800.
 */
package app.ui.actions

class ScrollToPriceDetailsRunnable(val presenter: CartActions2) :Runnable {
    override fun run() {
        presenter.fragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, presenter.fragmentContext.mContentViewBinding.scrollView.top + presenter.fragmentContext.mContentViewBinding.subtitleText.top)
    }
}
