/*
 * Holds mutable state for a single home-screen item and has no logic of its own. The section type
 * defaults to TOP_CATEGORY_SECTION, the lists start empty, and the other references start null
 * until a caller fills them.
 */
package app.home

import android.os.CountDownTimer
import app.catalog.model2.CatalogProduct
import app.home.data.BannerImage
import app.home.data.CategoryTile
import app.home.data.HomeSection
import app.order.model2.UserLevel
import app.ui.adapters.ResultHandler
import java.util.ArrayList
import java.util.Timer

class HomeState {

    var sectionType = SectionType.TOP_CATEGORY_SECTION

    var categoryTiles = ArrayList<CategoryTile>()

    var homeSection:HomeSection?=null

    var header:String = ""

    var label:String = ""

    var productTile: CatalogProduct? = null

    var bannerImage:BannerImage?= null

    var productTiles = ArrayList<CatalogProduct>()

    /**
     * Nothing in this class starts or cancels either timer, so they stay referenced until the
     * holder clears them.
     */
    var refreshTimer: Timer? = null

    var callback: ResultHandler.ResultListener ?= null

    var countDownTimer: CountDownTimer? = null

    var items:ArrayList<UserLevel>? = null

    var item:UserLevel? = null

    var count:Int = 0

}
