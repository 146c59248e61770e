package app.ui.actions

import android.content.Context
import android.view.View
import app.network.ApiClient
import app.network.ApiSubscriber
import app.home.ResponseBase
import app.util.AppUtils
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R

internal class ResellerPriceClickListener(private val presenter: CartActionHandler, private val editTil: TextInputLayout, private val context: Context, private val minPrice: String, private val minPriceText: String, private val maxPrice: String, private val maxPriceText: String, private val productId: String) : View.OnClickListener {
    override fun onClick(view: View) {
        if (editTil.editText!!.text.isNullOrBlank()) {
            editTil.error = context.getString(R.string.enter_a_valid) + " " + context.getString(R.string.customer_price)
            AppUtils.shakeView(context, editTil)
            editTil.requestFocus()
        } else {
            val priceStr = editTil.editText!!.text.toString()
            if (priceStr.toInt() < minPrice.toInt()) {
                editTil.error = context.getString(R.string.customer_price_cannot_be_less_than) + " " + minPriceText
                AppUtils.shakeView(context, editTil)
                editTil.requestFocus()
            } else if (priceStr.toInt() > maxPrice.toInt()) {
                editTil.error = context.getString(R.string.customer_price_cannot_be_greater_than) + " " + maxPriceText
                AppUtils.shakeView(context, editTil)
                editTil.requestFocus()
            } else {
                val customDialog2 = (context as BaseActivity).mCustomDialog
                if (customDialog2 != null && customDialog2.isShowing) {
                    val view2 = customDialog2.currentFocus
                    if (view2 != null) {
                        AppUtils.hideKeyboardFromView(view2)
                        customDialog2.dismiss()
                    }
                }

                presenter.mFragmentContext.mContentViewBinding.setLoading(true)
                ApiClient.updateResellerPrice(
                    presenter.mFragmentContext.context!!,
                    productId,
                    priceStr
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<ResponseBase>(presenter.mFragmentContext.context!!, true) {
                    override fun onNext(updateResellerPriceResponse: ResponseBase) {
                    super.onNext(updateResellerPriceResponse)
                        presenter.mFragmentContext.mContentViewBinding.setLoading(false)


                        if (updateResellerPriceResponse.success) {
                            presenter.onResponseSuccess(updateResellerPriceResponse)
                        } else {
                            presenter.onResponseFailure(updateResellerPriceResponse)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        presenter.mFragmentContext.mContentViewBinding.setLoading(false)
                        presenter.showError(e)
                    }
                })
            }
        }
    }
}
