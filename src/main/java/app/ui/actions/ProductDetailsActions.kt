package app.ui.actions

import android.content.DialogInterface
import android.content.Intent
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import app.catalog.sort.ReviewFragment
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import app.util.DeviceUtils
import app.util.DialogUtils
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.CustomLoginActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.activities.PurchaseDialogListener
import com.lorvilia.mobikul.activities.WebViewActivity
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The handler of the product page's buttons: the wishlist, the cart and "buy now", the quantity,
 * the review sheet, the price and stock alerts, the details and the product's link.
 */
class ProductDetailsActions(@JvmField val mContext: ProductDetailsActivity) {

    /** A wishlist add is under way (a second tap waits for it). */
    var isWishlistUpdating = false

    /** A wishlist removal is under way. */
    var removingFromWishlist = false

    /** Adds the product to the wishlist, or asks before taking it off; a guest is asked to sign in. */
    fun onClickWishlistBtn(view: View) {
        if (!DeviceUtils.isLoggedIn(mContext)) {
            mContext.startActivityForResult(Intent(mContext, CustomLoginActivity::class.java), 1001)
            return
        }
        val product = mContext.mContentViewBinding.data ?: return
        if (isWishlistUpdating || removingFromWishlist) {
            return
        }
        if (product.isInWishlist) {
            DialogUtils.showAlertDialog(mContext, mContext.getString(R.string.remove_item), mContext.getString(R.string.remove_wish_list_item_msg),
                    true, mContext.getString(R.string.yes_remove_it), WishlistRemoveClickListener(this),
                    mContext.getString(R.string.cancel), DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        } else {
            isWishlistUpdating = true
            mContext.mContentViewBinding.wishlistAnimation.speed = 1.0f
            mContext.mContentViewBinding.wishlistAnimation.playAnimation()
            ApiClient.addToWishlist(mContext, product.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(WishListSubscriber(this, mContext, false))
        }
    }

    /** Opens the sheet where the customer writes a review of the product (a guest only where allowed). */
    fun onClickAddReview() {
        val product = mContext.mContentViewBinding.data ?: return
        if (!DeviceUtils.isLoggedIn(mContext) && !product.guestCanReview) {
            mContext.startActivityForResult(Intent(mContext, CustomLoginActivity::class.java), 1001)
            return
        }
        ReviewFragment.newInstance(product.id, product.name, product.thumbNail)
                .show(mContext.supportFragmentManager, ReviewFragment::class.java.simpleName)
    }

    /** Asks the store to tell the customer when the product's price drops. */
    fun onClickPriceAlert() {
        val product = mContext.mContentViewBinding.data ?: return
        if (!DeviceUtils.isLoggedIn(mContext)) {
            mContext.startActivityForResult(Intent(mContext, CustomLoginActivity::class.java), 1001)
            return
        }
        subscribeAlert(ApiClient.addPriceAlert(mContext, product.id))
    }

    /** Asks the store to tell the customer when the product is back in stock. */
    fun onClickStockAlert() {
        val product = mContext.mContentViewBinding.data ?: return
        if (!DeviceUtils.isLoggedIn(mContext)) {
            mContext.startActivityForResult(Intent(mContext, CustomLoginActivity::class.java), 1001)
            return
        }
        subscribeAlert(ApiClient.addStockAlert(mContext, product.id))
    }

    private fun subscribeAlert(alert: io.reactivex.Observable<ResponseBase>) {
        alert.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ResponseBase>(mContext, true) {
                    override fun onNext(responseModel: ResponseBase) {
                        super.onNext(responseModel)
                        Toasts.show(mContext, responseModel.message)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Toasts.show(mContext, NetworkUtils.getErrorMessage(mContext, e))
                    }
                })
    }

    /** Opens the description and scrolls to it. */
    fun onClickViewDetails() {
        mContext.mContentViewBinding.description.visibility = View.VISIBLE
        mContext.mContentViewBinding.scrollView.post(DescriptionScroller(this))
    }

    /** Opens the product's page on the store's web site. */
    fun onClickOpenLink(link: String) {
        val product = mContext.mContentViewBinding.data ?: return
        mContext.startActivity(WebViewActivity.newIntent(link, product.name, mContext))
    }

    /** Puts the product in the cart, or ("buy now") asks and then goes on to the cart with it. */
    fun onClickAddToCart(buyNow: Boolean) {
        if (!mContext.updateSelection()) {
            Toasts.show(mContext, mContext.getString(R.string.choose_the_options_first))
            return
        }
        if (buyNow) {
            DialogUtils.showAlertDialog(mContext, mContext.getString(R.string.buy_now), mContext.getString(R.string.buy_now_message),
                    true, mContext.getString(R.string.yes), PurchaseDialogListener(0, mContext),
                    mContext.getString(R.string.cancel), PurchaseDialogListener(1, mContext))
        } else {
            mContext.addToCart(false)
        }
    }

    /** A long press on "-": asks for the quantity. */
    fun onLongClickDecreaseQty(view: View, qty: String): Boolean = askQuantity(qty)

    /** A long press on "+": asks for the quantity. */
    fun onLongClickIncreaseQty(view: View, qty: String): Boolean = askQuantity(qty)

    private fun askQuantity(qty: String): Boolean {
        val input = AppCompatEditText(mContext)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.setText(qty)
        AlertDialog.Builder(mContext)
                .setTitle(R.string.enter_quantity)
                .setView(input)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    val quantity = input.text.toString().toIntOrNull()
                    if (quantity != null && quantity > 0) {
                        mContext.mContentViewBinding.data?.quantity = quantity.toString()
                        mContext.mContentViewBinding.invalidateAll()
                    }
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        return true
    }
}
