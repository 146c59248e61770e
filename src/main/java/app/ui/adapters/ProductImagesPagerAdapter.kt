package app.ui.adapters

import app.catalog.model2.MediaItem
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import j.m.a.j_2
import j.m.a.s
import java.util.ArrayList

class ProductImagesPagerAdapter(supportFragmentManager: j_2,
                                mContext: ProductDetailsActivity,
                                val productImages: ArrayList<MediaItem>,
                                val productName:String) : s(supportFragmentManager) {

    override fun a(): Int {
        return productImages.size
    }
}
