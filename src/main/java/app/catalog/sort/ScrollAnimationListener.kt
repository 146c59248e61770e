/*
 * Fades and slides the addressSelectButton of an AddressFragment out while the user scrolls down,
 * and brings it back when scrolling up or within 100 px of the bottom.
 */
package app.catalog.sort

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView

class ScrollAnimationListener(private val binding: AddressFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The limit is content height minus viewport height minus 100; e.g. content 2000 and
        // viewport 800 give 1100, so a downward move to scrollY 500 hides the button and one to
        // 1150 shows it.
        if (scrollY - oldScrollY >= 0 && scrollY <= binding.mContentViewBinding.scrollView.getChildAt(0).height - binding.mContentViewBinding.scrollView.height - (100)) {
            // scrolling down away from the bottom: hide the button
            binding.mContentViewBinding.addressSelectButton.animate().alpha(0f).translationY(binding.mContentViewBinding.addressSelectButton.height.toFloat()).interpolator = AccelerateInterpolator(1.4F)

        } else {
            // scrolling up or near the bottom: show the button
            binding.mContentViewBinding.addressSelectButton.animate().alpha(1f).translationY(0F).interpolator = DecelerateInterpolator(1.4F)
        }
    }

}
