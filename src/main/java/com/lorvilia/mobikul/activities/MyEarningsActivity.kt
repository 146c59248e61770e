/*
 * Loads a payment summary in the background and fills the earnings screen from it.
 * startInitialization sets the title, turns the binding's visible flag on, then subscribes to
 * ApiClient.getPaymentSummary on an io thread, with results delivered on the main thread. Both
 * onNext and onError clear that flag. A failure or an empty payment list shows the container and
 * hides the list. A non-empty list gets a layout manager, an adapter, spacing, and the formatted
 * paid and pending amounts. The options menu adds a help item that opens a support channel.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.PaymentsAdapter
import app.ui.binding.ListSectionBinding
import app.payment.model.PaymentSummary
import app.network.ApiClient
import app.ui.actions.ShareHelper
import app.util.AppUtils
import app.util.CurrencyFormatter
import app.util.SpacingItemDecoration2
import com.lorvilia.mobikul.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Earnings screen. Loads the payment summary and shows the paid and unpaid
 * amounts and the list of payments, or a placeholder when there are none.
 */
class MyEarningsActivity : BaseActivity() {
    lateinit var mContentViewBinding: ListSectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView<ListSectionBinding>(this, R.layout.activity_my_earnings)
        startInitialization()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Help opens the support channel with the "orders" argument. The call still falls through
        // to super, so the base class also sees the item.
        if (item.itemId == R.id.menu_item_help) {
            ShareHelper.openSupportChannel(this, "orders")
        }
        return super.onOptionsItemSelected(item)
    }

    fun startInitialization() {
        supportActionBar?.title = getString(R.string.activity_title_my_earnings)
        mContentViewBinding.setVisible(true)
        ApiClient.getPaymentSummary(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    mContentViewBinding.setVisible(false)
                    mContentViewBinding.container.visibility = View.VISIBLE
                    mContentViewBinding.list.visibility = View.GONE
                }
                override fun onComplete() {}
                override fun onNext(o: Any) {
                    // The cast accepts null. A null summary leaves payments null, which takes the
                    // empty branch below.
                    val summary = o as PaymentSummary?
                    mContentViewBinding.setVisible(false)
                    mContentViewBinding.listState = summary
                    val list = mContentViewBinding.listState?.payments
                    // Both null and an empty payments list count as no data. This check is what
                    // keeps the !! dereferences in the else branch from failing.
                    if (list.isNullOrEmpty()) {
                        mContentViewBinding.container.visibility = View.VISIBLE
                        mContentViewBinding.list.visibility = View.GONE
                    } else {
                        mContentViewBinding.container.visibility = View.GONE
                        mContentViewBinding.list.visibility = View.VISIBLE
                        mContentViewBinding.list.layoutManager = LinearLayoutManager(this@MyEarningsActivity)
                        mContentViewBinding.list.adapter = PaymentsAdapter(
                            mContentViewBinding.listState!!.payments,
                            this@MyEarningsActivity
                        )
                        mContentViewBinding.list.addItemDecoration(
                            SpacingItemDecoration2(
                                AppUtils.dipToPx(this@MyEarningsActivity, 14f),
                                false
                            )
                        )
                        // The amounts are set only when payments exist. With an empty list, the
                        // title and footer keep whatever the layout shows.
                        mContentViewBinding.title.text = CurrencyFormatter.format(summary!!.amountPaid)
                        mContentViewBinding.footer.text = CurrencyFormatter.format(summary.amountPending)
                    }
                }
            })
    }
}
