package app.ui.actions

import android.content.Context
import app.network.ApiSubscriber
import app.home.ResponseBase
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity

internal class CartUpdateObserver internal constructor(
  private val presenter: CartActions2, context: Context,
  b: Boolean
) : ApiSubscriber<ResponseBase>(context, b) {

  override fun onNext(updateCartResponse: ResponseBase) {
    super.onNext(updateCartResponse)
    presenter.mFragmentContext.mContentViewBinding.setLoading(false)
    Toasts.show(presenter.mFragmentContext.context!!, updateCartResponse.message)
    if (updateCartResponse.success) {
      (presenter.mFragmentContext.context as BaseActivity).updateCartCount(
          updateCartResponse.cartCount
          )
      presenter.mFragmentContext.refreshCart()
    }
  }

  override fun onError(e: Throwable) {
    super.onError(e)
    presenter.mFragmentContext.mContentViewBinding.setLoading(false)
    presenter.showError(e)
  }
}
