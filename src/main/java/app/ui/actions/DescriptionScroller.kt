package app.ui.actions

// Scrolls the product page to the description heading
internal class DescriptionScroller(private val presenter: ProductDetailsActions) : Runnable {
    /**
     * Target y is the scroll view's top plus the heading's top offset.
     */
    override fun run() {
        presenter.mContext.mContentViewBinding.scrollView
            .smoothScrollTo(0, presenter.mContext.mContentViewBinding.scrollView.top+ presenter.mContext.mContentViewBinding.descriptionHeading.top)

    }
}
