/*
 * Handles the reply to a request that adds a product to the wish list, for the product details
 * screen. On success it marks the bound product as wish-listed, keeps the returned item id and
 * caches the product as JSON under the customer id and product id. On error or an unsuccessful
 * reply it clears the presenter's updating flag and returns the wish-list animation to its start.
 */
package app.ui.actions

import android.content.Context
import android.content.DialogInterface
import app.network.ApiSubscriber
import app.order.model2.OrderItemRef
import app.util.DeviceUtils
import app.util.DialogUtils
import app.util.AppUtils
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity

class WishListSubscriber(
    val presenter: ProductDetailsActions,
    context: Context,
    showProgress: Boolean
) : ApiSubscriber<OrderItemRef>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        // Cleared here and in onNext, so the flag never stays set once the request has ended.
        presenter.isWishlistUpdating = false
        presenter.mContext.mContentViewBinding.wishlistAnimation.cancelAnimation()
        // Cancelling alone leaves the animation on its current frame, so progress is reset to 0.
        presenter.mContext.mContentViewBinding.wishlistAnimation.progress = 0f
    }

    override fun onNext(addItemToWishList: OrderItemRef) {
        super.onNext(addItemToWishList)
        presenter.isWishlistUpdating = false
        if (addItemToWishList.success) {
            presenter.mContext.mContentViewBinding.data!!.isInWishlist = true
            presenter.mContext.mContentViewBinding.data!!.wishlistItemId = addItemToWishList.itemId
            // Store the updated product in the local cache
            val cacheDatabaseHelper = BaseActivity.databaseHelper
            DeviceUtils.getStoreId(presenter.mContext)
            val customerId = DeviceUtils.getCustomerId(presenter.mContext)
            // The whole bound product is serialized after the two fields above change, so the
            // cached copy carries the new wish-list state.
            cacheDatabaseHelper.saveProduct("1", customerId, presenter.mContext.mContentViewBinding.data!!.id, Gson().toJson(presenter.mContext.mContentViewBinding.data))
        } else {
            presenter.mContext.mContentViewBinding.wishlistAnimation.cancelAnimation()
            presenter.mContext.mContentViewBinding.wishlistAnimation.progress = 0f
            // Only customerNotExist shows a dialog; any other error code just resets the
            // animation.
            when (addItemToWishList.otherError) {
                "customerNotExist" -> {
                    DialogUtils.showAlertDialog(
                        presenter.mContext,
                        presenter.mContext.getString(`in`.sahit.R.string.error),
                        addItemToWishList.message,
                        false,
                        presenter.mContext.getString(`in`.sahit.R.string.ok),
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            // The user is logged out only after pressing OK.
                            AppUtils.logout(presenter.mContext)
                        },
                        "",
                        null
                    )
                }
            }
        }
    }
}
