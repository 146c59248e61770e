/*
 * Closes the comment sheet for a wishlist item and saves an edited comment. updateComment writes
 * the new text onto the item the sheet points at by position and notifies binding. It then sends
 * the text to the server together with the item's id and quantity.
 */
package app.ui.actions

import app.catalog.sort.ProductCommentSheet
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util.AppUtils
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.MyWishListActivity

class WishListController(var mFragmentContext: ProductCommentSheet) {

    fun hideCommentSheet() {
        AppUtils.hideKeyboardFromView(mFragmentContext.binding.searchBar2)
        mFragmentContext.dismiss()
    }

    fun updateComment(comment: String?) {
        AppUtils.hideKeyboardFromView(mFragmentContext.binding.searchBar2)
        // The sheet's context must be MyWishListActivity with mModel set, and position must index
        // into its wish list; otherwise this throws.
        val activity = mFragmentContext.context as MyWishListActivity
        val wishListItem = activity.mContentViewBinding.mModel!!.wishList[mFragmentContext.position]
        // Null or blank input, such as "   ", is stored as an empty string; any other text is kept
        // untrimmed.
        wishListItem.description = if (comment.isNullOrBlank()) {
            ""
        } else {
            comment
        }
        // notify data binding (field id 45) of the new comment
        wishListItem.notifyPropertyChanged(45)
        // the comment is kept on the store's wishlist item; the sheet closes on the answer, as closing it cancels the calls in flight
        ApiClient.updateWishlistComment(activity, wishListItem.id, wishListItem.description, wishListItem.qty ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ResponseBase>(activity, false) {
                override fun onNext(responseModel: ResponseBase) {
                    super.onNext(responseModel)
                    mFragmentContext.dismiss()
                    // A response with success false still dismisses the sheet, and the locally
                    // changed description is left as it is.
                    if (!responseModel.success) activity.onFailureResponse(responseModel)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mFragmentContext.dismiss()
                    // On error the sheet also closes, and the message appears as a toast rather
                    // than a dialog.
                    Toasts.show(activity, NetworkUtils.getErrorMessage(activity, e))
                }
            })
    }
}
