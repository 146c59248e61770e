package app.ui.actions

import android.content.Intent
import app.network.ApiClient
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.activities.WishListSharingActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The two buttons above the wishlist: share it, and move all its items to the cart.
 */
class WishListHandler(val activity: MyWishListActivity) {

    /** Opens the form that shares the wishlist by e-mail. */
    fun onTitleClick() {
        activity.startActivity(Intent(activity, WishListSharingActivity::class.java))
    }

    /**
     * Moves every item to the cart, one after the other; the last answer's cart count and message are
     * shown and the wishlist is loaded again.
     */
    fun onSubtitleClick() {
        val wishList = activity.mContentViewBinding.mModel ?: return
        if (wishList.wishList.isEmpty()) {
            return
        }
        activity.mContentViewBinding.setLoading(true)
        Observable.fromIterable(ArrayList(wishList.wishList))
            .concatMap { item -> ApiClient.moveToCart(activity, item.productId, item.id, item.qty) }
            .lastElement()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CartObserver(WishListActions(activity), activity, true))
    }
}
