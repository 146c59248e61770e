/*
 * Handles the positive button of a confirm dialog that removes the shown product from the
 * wishlist. It dismisses the dialog, marks the holder busy, and plays the wishlist animation in
 * reverse. It then sends the removal request on an io thread and handles the result on the main
 * thread. On success it clears the product's wishlist fields and saves the updated product as JSON
 * to the local database. On an unsuccessful response or an error it returns the animation to its
 * end frame.
 */
package app.ui.actions

import android.content.DialogInterface
import app.network.ApiClient
import app.network.ApiSubscriber
import app.home.ResponseBase
import app.util.DeviceUtils
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WishlistRemoveClickListener(val holder: ProductDetailsActions) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // The flag stays true until onNext or onError clears it.
        holder.removingFromWishlist = true
        val activity = holder.mContext
        // Play the wishlist animation backwards
        activity.mContentViewBinding.wishlistAnimation.speed = -1.0f
        activity.mContentViewBinding.wishlistAnimation.playAnimation()
        // The binding's data must be non-null here, or the !! throws after the flag is already set
        // and the animation has started.
        ApiClient.removeFromWishList(activity, activity.mContentViewBinding.data!!.wishlistItemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ResponseBase>(holder.mContext, false) {
                override fun onNext(removeFromWishList: ResponseBase) {
                    super.onNext(removeFromWishList)
                    holder.removingFromWishlist = false
                    if (removeFromWishList.success) {
                        // The fields are cleared before saving, so the JSON written below no
                        // longer marks the product as wishlisted.
                        holder.mContext.mContentViewBinding.data!!.isInWishlist = false
                        holder.mContext.mContentViewBinding.data!!.wishlistItemId = ""
                        BaseActivity.databaseHelper.apply {
                            DeviceUtils.getStoreId(holder.mContext)
                            // saveProduct receives the customer id, the product id and the
                            // Gson-serialized updated data.
                            saveProduct(
                                "1",
                                DeviceUtils.getCustomerId(holder.mContext),
                                holder.mContext.mContentViewBinding.data!!.id,
                                Gson().toJson(holder.mContext.mContentViewBinding.data)
                            )
                        }
                    } else {
                        // Progress 1.0 is the end frame where reverse playback began, so the icon
                        // goes back to its wishlisted look.
                        holder.mContext.mContentViewBinding.wishlistAnimation.cancelAnimation()
                        holder.mContext.mContentViewBinding.wishlistAnimation.progress = 1.0f
                    }
                }

                // Resets the flag and animation as an unsuccessful response does, but leaves the
                // product data unchanged.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    holder.removingFromWishlist = false
                    holder.mContext.mContentViewBinding.wishlistAnimation.cancelAnimation()
                    holder.mContext.mContentViewBinding.wishlistAnimation.progress = 1.0f
                }
            })
    }
}
