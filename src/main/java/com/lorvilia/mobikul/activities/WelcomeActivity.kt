package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.home.data.ImageStyle
import app.ui.actions.PageModel
import app.ui.adapters.BannerPagerAdapter
import app.ui.binding.WelcomePagerBinding
import app.util.AppUtils
import com.lorvilia.mobikul.R

/**
 * The welcome pages shown on the first launch: a pager with a dot for each page, "next" that moves on
 * (and on the last page finishes), and "skip". Finishing goes on through [PageModel.redirectToNextScreen].
 */
class WelcomeActivity : BaseActivity() {

    lateinit var mContentViewBinding: WelcomePagerBinding

    private val pages = ArrayList<ImageStyle>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        supportActionBar?.hide()
        mContentViewBinding.setPageModel(PageModel(this))
        for (drawable in WELCOME_PAGES) {
            pages.add(ImageStyle().apply { drawableImage = drawable })
        }
        mContentViewBinding.viewPager.adapter = BannerPagerAdapter(this, pages)
        mContentViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        mContentViewBinding.secondButton.text = getString(R.string.skip)
        showPage(0)
    }

    /** Marks the dot of page [position] and names the "next" button "got it" on the last page. */
    fun showPage(position: Int) {
        val dots: LinearLayoutCompat = mContentViewBinding.tabLayout
        dots.orientation = LinearLayoutCompat.HORIZONTAL
        dots.removeAllViews()
        val size = AppUtils.dpToPixels(8f, this).toInt()
        for (index in pages.indices) {
            val dot = AppCompatImageView(this)
            dot.setImageResource(if (index == position) R.drawable.ic_dot_green else R.drawable.ic_dot_grey)
            val params = LinearLayoutCompat.LayoutParams(size, size)
            params.marginStart = size / 2
            params.marginEnd = size / 2
            dots.addView(dot, params as ViewGroup.LayoutParams)
        }
        mContentViewBinding.firstButton.text = getString(if (position == pages.size - 1) R.string.got_it else R.string.next)
    }

    companion object {
        /** Each page's picture. */
        private val WELCOME_PAGES = listOf(R.drawable.welcome_page_shop, R.drawable.welcome_page_share, R.drawable.welcome_page_earn)
    }
}
