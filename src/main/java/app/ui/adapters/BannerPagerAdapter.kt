/*
 * Supplies ViewPager pages from a list of ImageStyle items. Each page is inflated from the welcome
 * banner layout, bound to its item through data binding, added to the container and returned as
 * its own key. destroyItem removes that same view again.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.home.data.ImageStyle
import app.ui.binding.RelativeBinding
import com.lorvilia.mobikul.activities.BaseActivity
import `in`.sahit.R

class BannerPagerAdapter(private val context: BaseActivity, private val items: ArrayList<ImageStyle>) : PagerAdapter() {

    /**
     * Comparing by identity works because instantiateItem returns the page's root view as the key
     * object.
     */
    override fun isViewFromObject(view: View, objects: Any): Boolean = (view === objects)
    override fun getCount(): Int = items?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The non-null assertion throws if the inflated layout has no data binding.
        val binding = DataBindingUtil.bind<RelativeBinding>(LayoutInflater.from(context).inflate(R.layout.welcome_banner_view_pager, container, false))!!
        binding.setRelativeModel(items!![position])
        // Applies the model at once, so the page holds its data before it is attached.
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        container.removeView(objects as View)
    }
}
