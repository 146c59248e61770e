/*
 * Supplies ViewPager pages, one inflated banner view for each position. Each page is bound to its
 * BannerImage and to a DeepLinkNavigator that takes taps. A page is added to the container when it
 * is created and removed when it is destroyed, and the page view itself serves as the key the
 * pager compares.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.home.data.BannerImage
import app.ui.actions.DeepLinkNavigator
import app.ui.binding.IconRowBinding
import com.lorvilia.mobikul.activities.BaseActivity
import `in`.sahit.R

/**
 * The pages of a home carousel: one banner each; a tap opens the banner's category or product.
 */
class HomeBannerPagerAdapter(private val activity: BaseActivity, private val banners: ArrayList<BannerImage>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly below.
        val binding = DataBindingUtil.bind<IconRowBinding>(LayoutInflater.from(activity).inflate(R.layout.item_home_banner_view_pager, container, false))!!
        binding.setCategory(banners[position])
        binding.setRowModel(DeepLinkNavigator(activity))
        binding.executePendingBindings()
        container.addView(binding.root)
        // Returning the root makes the view its own key, which isViewFromObject checks.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key is the view that instantiateItem added, so it can be removed directly.
        container.removeView(obj as View)
    }

    override fun getCount(): Int = banners.size

    /**
     * Compares by identity, because the key is the page view itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
