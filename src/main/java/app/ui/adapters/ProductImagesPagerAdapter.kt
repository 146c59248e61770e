/*
 * Serves one page fragment per product image to a ViewPager, and the page count follows the size
 * of productImages. The given activity is taken as a parameter but never stored.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import app.catalog.model2.MediaItem
import app.catalog.sort.ProductImagePageFragment
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class ProductImagesPagerAdapter(supportFragmentManager: FragmentManager,
                                mContext: ProductDetailsActivity,
                                val productImages: ArrayList<MediaItem>,
                                val productName:String) : FragmentStatePagerAdapter(supportFragmentManager) {

    override fun getCount(): Int {
        return productImages.size
    }

    /**
     * Each page receives the whole image list, its own index and the product name.
     * FragmentStatePagerAdapter saves the state of pages that leave the screen and destroys them,
     * then calls this again when they come back.
     */
    override fun getItem(position: Int): Fragment = ProductImagePageFragment.newInstance(productImages, position, productName)
}
