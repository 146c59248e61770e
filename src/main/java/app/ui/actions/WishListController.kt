package app.ui.actions

import app.catalog.sort.ProductCommentSheet
import app.util.AppUtils
import com.lorvilia.mobikul.activities.MyWishListActivity

class WishListController(var mFragmentContext: ProductCommentSheet) {

    fun hideCommentSheet() {
        AppUtils.hideKeyboardFromView(mFragmentContext.binding.searchBar2)
        mFragmentContext.dismiss()
    }

    fun updateComment(comment: String?) {
        AppUtils.hideKeyboardFromView(mFragmentContext.binding.searchBar2)
        val wishListItem = (mFragmentContext.context as MyWishListActivity).mContentViewBinding.mModel!!.wishList[mFragmentContext.position]
        wishListItem.description = if (comment.isNullOrBlank()) {
            ""
        } else {
            comment
        }
        // notify data binding (field id 45) of the new comment
        wishListItem.notifyPropertyChanged(45)
        mFragmentContext.dismiss()
    }
}
