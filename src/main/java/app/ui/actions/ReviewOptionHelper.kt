package app.ui.actions

import android.content.Context
import app.catalog.sort.ProductOptionsSheet
import app.order.model2.OptionsItem
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The options link of an item of the order review (layout item_order_product_review): shows the options
 * chosen for the item in a sheet.
 */
class ReviewOptionHelper(val mContext: Context) {

    /** Shows [options], the item's chosen options. */
    fun selectOptions(options: ArrayList<OptionsItem>) {
        val productOptionsSheet = ProductOptionsSheet.newInstance(options)
        productOptionsSheet.show((mContext as BaseActivity).supportFragmentManager, productOptionsSheet.tag)
    }
}
