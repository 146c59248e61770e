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
        holder.removingFromWishlist = true
        val activity = holder.activity
        // Play the wishlist animation backwards
        activity.mContentViewBinding.wishlistAnimationView.speed = -1.0f
        activity.mContentViewBinding.wishlistAnimationView.f()
        ApiClient.removeFromWishList(activity, activity.mContentViewBinding.data!!.wishlistItemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ResponseBase>(holder.activity, false) {
                override fun onNext(removeFromWishList: ResponseBase) {
                    super.onNext(removeFromWishList)
                    holder.removingFromWishlist = false
                    if (removeFromWishList.success) {
                        holder.activity.mContentViewBinding.data!!.isInWishlist = false
                        holder.activity.mContentViewBinding.data!!.wishlistItemId = ""
                        BaseActivity.databaseHelper.apply {
                            DeviceUtils.getStoreId(holder.activity)
                            saveProduct(
                                "1",
                                DeviceUtils.getDeviceId(holder.activity),
                                holder.activity.mContentViewBinding.data!!.id,
                                Gson().toJson(holder.activity.mContentViewBinding.data)
                            )
                        }
                    } else {
                        holder.activity.mContentViewBinding.wishlistAnimationView.a()
                        holder.activity.mContentViewBinding.wishlistAnimationView.progress = 1.0f
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    holder.removingFromWishlist = false
                    holder.activity.mContentViewBinding.wishlistAnimationView.a()
                    holder.activity.mContentViewBinding.wishlistAnimationView.progress = 1.0f
                }
            })
    }
}
