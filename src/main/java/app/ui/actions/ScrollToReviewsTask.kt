package app.ui.actions

class ScrollToReviewsTask(private val host:ProductDetailsActions) : Runnable{

    override fun run() {
        // Target sums the scroll view's top and the heading's top; x stays 0.
        val scrollY= host.mContext.mContentViewBinding.scrollView.top+ host.mContext.mContentViewBinding.reviewsHeading.top
        host.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, scrollY)
    }


}
