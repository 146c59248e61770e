package app.ui.actions

// Scrolls the product page to the more information heading
internal class MoreInfoScroller(private val presenter: ProductDetailsActions) : Runnable {
    /**
     * Target y is the scroll view's top plus the heading's top offset.
     */
    override fun run() {
        presenter.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, presenter.mContext.mContentViewBinding.scrollView.top + presenter.mContext.mContentViewBinding.moreInformationHeading.top)

    }
}
