package app.ui.actions

import android.content.Context
import app.home.ResponseBase
import app.network.ApiSubscriber

/**
 * The answer to moving a wish-list item to the cart: the cart count goes to the badge and the wish list
 * is loaded again, or the store's message is shown.
 */
class CartObserver(val presenter: WishListActions, context: Context, showProgress: Boolean) :
    ApiSubscriber<ResponseBase>(context, showProgress) {

    override fun onNext(responseModel: ResponseBase) {
        super.onNext(responseModel)
        presenter.mContext.mContentViewBinding.setLoading(false)
        if (responseModel.success) {
            presenter.mContext.updateCartCount(responseModel.cartCount)
            presenter.showMoveToCartMessage(responseModel)
            presenter.mContext.setPageNo(1)
            presenter.mContext.getWishListProductsFromApi()
        } else {
            presenter.showResponseError(responseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContext.mContentViewBinding.setLoading(false)
        presenter.showError(e)
    }
}
