package app.ui.actions

import app.catalog.sort.ProductCommentSheet
import app.util.AppUtils
import com.lorvilia.mobikul.activities.MyWishListActivity

class WishListController(var mFragmentContext: ProductCommentSheet) {

    fun hideCommentSheet() {
        AppUtils.hideKeyboardFromView(mFragmentContext.mContentViewBinding.container)
        mFragmentContext.setSheetVisible(false, false)
    }

    fun updateComment(comment: String?) {
        AppUtils.hideKeyboardFromView(mFragmentContext.mContentViewBinding.container)
        val wishListItem = (mFragmentContext.context as MyWishListActivity).mContentViewBinding.wishList!!.wishList[mFragmentContext.position]
        wishListItem.description = if (comment.isNullOrBlank()) {
            ""
        } else {
            comment
        }
        // notify data binding (field id 45) of the new comment
        wishListItem.notifyPropertyChanged(45)
        mFragmentContext.setSheetVisible(false, false)
    }
}
