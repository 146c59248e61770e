package app.ui.actions

import android.content.Context
import android.content.Intent
import android.view.View
import app.catalog.model2.CatalogProduct
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model.QuoteInfo
import app.order.model2.OrderItemRef
import app.util.CartAlarmManager
import app.util.DeviceUtils
import app.util.NetworkUtils
import app.util.Toasts
import com.airbnb.lottie.LottieAnimationView
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.CustomLoginActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * What a product card does (in the home rows, the catalog, the compare list, the related products):
 * opens the product, puts it in the cart, adds it to or takes it off the wishlist, and opens the
 * products of a "view all" button. [list] holds the products the cards are made from.
 */
class CardItem(val context: Context, val list: ArrayList<CatalogProduct>) {

    /** Opens the product's page. */
    fun onProductClick(productId: String, productName: String, productImage: String, dominantColor: String) {
        val intent = Intent(context, ProductDetailsActivity::class.java)
        intent.putExtra("productId", productId)
        intent.putExtra("productName", productName)
        intent.putExtra("productImage", productImage)
        intent.putExtra("productDominantColor", dominantColor)
        context.startActivity(intent)
    }

    /**
     * Adds the product to the wishlist, or takes it off when it is there; a guest is asked to sign in
     * first. [view] is the wishlist animation, played while the wishlist changes.
     */
    fun onWishlistClick(view: View?, position: Int, productId: String, inWishlist: Boolean, wishlistItemId: String) {
        if (!DeviceUtils.isLoggedIn(context)) {
            val intent = Intent(context, CustomLoginActivity::class.java)
            (context as? BaseActivity)?.startActivityForResult(intent, 1001) ?: context.startActivity(intent)
            return
        }
        val animation = view as? LottieAnimationView
        val product = list.getOrNull(position)?.takeIf { it.entityId == productId } ?: list.firstOrNull { it.entityId == productId }
        if (inWishlist) {
            animation?.speed = -1f
            animation?.playAnimation()
            ApiClient.removeFromWishList(context, wishlistItemId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ApiSubscriber<ResponseBase>(context, false) {
                        override fun onNext(responseModel: ResponseBase) {
                            super.onNext(responseModel)
                            if (responseModel.success) {
                                product?.inWishlist = false
                                product?.wishlistItemId = ""
                            } else {
                                animation?.progress = 1f
                                Toasts.show(context, responseModel.message)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            animation?.progress = 1f
                            Toasts.show(context, NetworkUtils.getErrorMessage(context, e))
                        }
                    })
        } else {
            animation?.speed = 1f
            animation?.playAnimation()
            ApiClient.addToWishlist(context, productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ApiSubscriber<OrderItemRef>(context, false) {
                        override fun onNext(responseModel: OrderItemRef) {
                            super.onNext(responseModel)
                            if (responseModel.success) {
                                product?.inWishlist = true
                                product?.wishlistItemId = responseModel.itemId
                            } else {
                                animation?.progress = 0f
                                Toasts.show(context, responseModel.message)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            animation?.progress = 0f
                            Toasts.show(context, NetworkUtils.getErrorMessage(context, e))
                        }
                    })
        }
    }

    /** The wishlist icon of a product card: as [onWishlistClick] for the product [productId] of [list]. */
    fun onWishlistIconClick(productId: String) {
        val position = list.indexOfFirst { it.entityId == productId }
        if (position != -1) {
            onWishlistClick(null, position, productId, list[position].inWishlist, list[position].wishlistItemId)
        }
    }

    /**
     * Puts the product in the cart; a product with options to choose opens its page instead, where they
     * are chosen.
     */
    fun onAddToCartClick(hasOptions: Boolean, productId: String, productName: String, productImage: String, dominantColor: String) {
        if (hasOptions) {
            onProductClick(productId, productName, productImage, dominantColor)
            return
        }
        ApiClient.addToCart(context, productId, 1, JSONObject())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<QuoteInfo>(context, true) {
                    override fun onNext(responseModel: QuoteInfo) {
                        super.onNext(responseModel)
                        Toasts.show(context, responseModel.message)
                        if (responseModel.success) {
                            (context as? BaseActivity)?.updateCartCount(responseModel.cartCount)
                            CartAlarmManager.scheduleAbandonedCartAlarm(context)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Toasts.show(context, NetworkUtils.getErrorMessage(context, e))
                    }
                })
    }

    /** The add button of the card at [position] of [list]: as [onAddToCartClick] for that product. */
    fun onQuantityChange(position: Int) {
        val product = list.getOrNull(position) ?: return
        onAddToCartClick(product.requiresOptions(), product.entityId, product.name, product.thumbNail, product.dominantColor)
    }

    /** A "view all" button: opens the products of the collection [collectionId] under [title]. */
    fun onViewAllClick(title: String, collectionId: String) {
        val intent = Intent(context, CatalogActivity::class.java)
        intent.putExtra("catalogType", "customCollection")
        intent.putExtra("catalogTitle", title)
        intent.putExtra("catalogId", collectionId)
        context.startActivity(intent)
    }
}
