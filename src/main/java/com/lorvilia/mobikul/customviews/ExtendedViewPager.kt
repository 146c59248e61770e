package com.lorvilia.mobikul.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A pager of images that the customer zooms: a zoomed [ZoomImageView] pans first, and the pager turns the page
 * only once the image's edge is reached.
 */
class ExtendedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean =
        if (v is ZoomImageView) v.canScrollHorizontally(-dx) else super.canScroll(v, checkV, dx, x, y)
}
