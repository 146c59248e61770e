/*
 * Lets the customer scratch one card and reports what the server says about it. createIntent wraps
 * the card in a one-element parcelable list under "listDataScratchCard". onCreate reads back the
 * first element, keeps it in scratchCard and binds it as the offer along with a
 * ScratchCardPresenter. startInitialization puts a listener on the scratch view: once more than
 * 60% is scratched it reveals the rest, and on reveal it sends the card's id to the server and
 * shows the reply's message as a long toast.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.catalog.model2.ScratchCard
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.ScratchCardPresenter
import app.ui.binding.CartSummaryBinding2
import app.util.Toasts
import com.cooltechworks.views.ScratchTextView
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Screen where a single scratch card is scratched to reveal its offer<br></br>
 */
class ScratchCardScratchActivity : AppCompatActivity() {
    lateinit var mContentViewBinding: CartSummaryBinding2
    /**
     * Set in onCreate before startInitialization; the reveal callback later reads its id.
     */
    lateinit var scratchCard: ScratchCard

    companion object {
        fun createIntent(context: Context, scratchCard: ScratchCard): Intent {
            val intent = Intent(context, ScratchCardScratchActivity::class.java)
            var listData = ArrayList<ScratchCard>()
            listData.add(scratchCard)
            // The card travels as a one-element list, so the reader must use
            // getParcelableArrayListExtra and take index 0.
            intent.putParcelableArrayListExtra("listDataScratchCard", listData)
            return intent;
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.fragment_scratch_card)
        mContentViewBinding.setHandler(ScratchCardPresenter(this))
        val setValue = intent.getParcelableArrayListExtra<ScratchCard>("listDataScratchCard")
        // Relies on the intent coming from createIntent, which always puts exactly one card in the
        // list.
        scratchCard = setValue[0]
        mContentViewBinding.offer = scratchCard
        startInitialization()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    fun startInitialization() {
        mContentViewBinding.scratchText.setRevealListener(object : ScratchTextView.IRevealListener {
            override fun onRevealed(view: ScratchTextView) {
                // The call runs on the IO scheduler and its reply comes back on the main thread,
                // where the toast is shown.
                ApiClient.scratchCard(this@ScratchCardScratchActivity, scratchCard.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiSubscriber<ResponseBase>(this@ScratchCardScratchActivity, false) {
                    // the store's answer names what was won and the coupon code to use in the cart
                    override fun onNext(responseModel: ResponseBase) {
                        // super.onNext runs first, so ApiSubscriber's own handling happens before
                        // the toast.
                        super.onNext(responseModel)
                        Toasts.show(this@ScratchCardScratchActivity, responseModel.message, Toast.LENGTH_LONG)
                    }
                })

            }

            override fun onRevealPercentChangedListener(view: ScratchTextView, progress: Float) {
                // For example, at progress 0.65 the check passes and reveal() uncovers the rest,
                // so the customer does not have to scratch it all by hand.
                if (progress > 0.6f) {
                    mContentViewBinding.scratchText.reveal()
                }
            }
        })
    }
}
