package app.catalog.sort

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.CartData
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.CartActions2
import app.ui.adapters.CartItemAdapter
import app.ui.adapters.PriceDetailsAdapter
import app.ui.adapters.ProductScrollerAdapter
import app.ui.binding.OrderDetailBinding2
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R

/**
 * The shopping cart, a full-height sheet (layout fragment_cart_bottom_sheet).
 *
 * Loads the cart from the store and shows its items, the products that go with them and the price
 * details; [CartActions2] applies or removes the coupon, empties the cart and leads on to the address book.
 * Opened from the cart item of every screen's action bar.
 */
class CartBottomSheet : BaseBottomSheetFragment2() {

    lateinit var mContentViewBinding: OrderDetailBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_bottom_sheet, container, false)
        mContentViewBinding.setOrder(CartActions2(this))
        mContentViewBinding.itemsList.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.itemsList.isNestedScrollingEnabled = false
        mContentViewBinding.relatedList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mContentViewBinding.reviewList.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.reviewList.isNestedScrollingEnabled = false
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        refreshCart()
    }

    /**
     * Loads the cart from the store and shows it; the cart count of the answer goes to the badge.
     */
    fun refreshCart() {
        mContentViewBinding.setBusy(true)
        ApiClient.getCartDetails(context!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .subscribe(object : ApiSubscriber<CartData>(context!!, false) {
                override fun onNext(responseModel: CartData) {
                    super.onNext(responseModel)
                    mContentViewBinding.setBusy(false)
                    showCart(responseModel)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setBusy(false)
                    mContentViewBinding.order?.showError(e)
                }
            })
    }

    override fun onDestroyView() {
        mCompositeDisposable.clear()
        super.onDestroyView()
    }

    private fun showCart(cartData: CartData) {
        cartData.loaded = true
        (context as BaseActivity).updateCartCount(cartData.cartCount)
        mContentViewBinding.setCategory(cartData)
        mContentViewBinding.itemsList.adapter = CartItemAdapter(this, cartData.items, true)
        mContentViewBinding.relatedList.adapter = ProductScrollerAdapter(context!!, cartData.crossSellList)
        mContentViewBinding.reviewList.adapter = PriceDetailsAdapter(context!!, cartData.totalsData)
    }

    /**
     * Back from the sign-in that [CartActions2.openAddressBook] asked for: the cart is now the customer's.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            refreshCart()
        }
    }
}
