/*
 * Supplies the pages of a ViewPager, one per BannerImage. instantiateItem inflates and binds a
 * page, adds its root to the container and returns that same root as the page key. destroyItem
 * removes the key view, and isViewFromObject matches pages by identity.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.home.data.BannerImage
import app.ui.binding.IconBinding
import app.util.DeviceUtils
import com.lorvilia.mobikul.activities.BaseActivity
import `in`.sahit.R
import java.util.ArrayList

class CategoryBannerPagerAdapter(private val activity: BaseActivity, private val items: ArrayList<BannerImage>) : PagerAdapter()
{

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The !! throws if the inflated layout yields no binding.
        val binding = DataBindingUtil.bind<IconBinding>(LayoutInflater.from(activity).inflate(R.layout.item_category_banner_view_pager, container, false))!!
        binding.item = items[position]
        binding.executePendingBindings()

        // PagerAdapter requires instantiateItem to add the page to the container itself before
        // returning its key.
        container.addView(binding.root)
        // mirror the banner for right-to-left Arabic layout
        if(DeviceUtils.getLanguage(activity) == "ar")
            binding.container.rotationY = 180f

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // This works because the key returned by instantiateItem is the page view itself.
        return view === obj
    }
}
