package app.ui.actions

class ScrollToDiscountRunnable(val presenter: CartActions2) :Runnable {
    override fun run() {
        presenter.fragmentContext.mContentViewBinding.scrollView.b(0, presenter.fragmentContext.mContentViewBinding.scrollView.top + presenter.fragmentContext.mContentViewBinding.discountCodeHeading.top)
    }
}
