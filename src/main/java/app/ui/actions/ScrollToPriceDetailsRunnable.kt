package app.ui.actions

class ScrollToPriceDetailsRunnable(val presenter: CartActions2) :Runnable {
    override fun run() {
        presenter.fragmentContext.mContentViewBinding.scrollView.b(0, presenter.fragmentContext.mContentViewBinding.scrollView.top + presenter.fragmentContext.mContentViewBinding.priceDetailsHeading.top)
    }
}
