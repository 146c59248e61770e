/*
 * Shows the customer's referral code, reading it first from the "customerPreference" shared
 * preferences and asking the server only when none is stored. onCreate binds the layout and then
 * either starts the request or shows the stored code straight away. The request's results come
 * back on the main thread to a ReferAndEarnSubscriber. saveReferralCode stores a received code
 * under "referralCode" and shows it, so later launches find it in preferences and skip the
 * request.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.home.ReferralResponse
import app.network.ApiClient
import app.ui.actions.CartActions
import app.ui.binding.BaseDetailBinding
import app.ui.listeners.ReferAndEarnSubscriber
import app.util.DeviceUtils
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Refer and earn activity <br></br>
 * It's a separate screen where user's refer code is displayed<br></br>
 */
class ReferAndEarnActivity : BaseActivity() {

    lateinit var mContentViewBinding: BaseDetailBinding

    companion object {

        /**
         * Builds an intent with no extras, since the screen gets its code from preferences or the
         * server rather than from the caller.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, ReferAndEarnActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_refer_and_earn)
        mContentViewBinding.enabled = true
        mContentViewBinding.item = CartActions(this)
        supportActionBar?.title = getString(R.string.refer_and_earn)

        // The empty default means a missing key takes the fetch branch, just as a stored empty
        // code would.
        val referralCode = DeviceUtils.getSharedPreferences(this, "customerPreference").getString("referralCode", "")!!;
        if (referralCode.isEmpty()) {
            mContentViewBinding.enabled = true
            // subscribeOn still runs the request on the IO scheduler although it comes after
            // observeOn, and results arrive on the main thread, where views may be touched.
            ApiClient.getReferralCode(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ReferAndEarnSubscriber(this))
        } else {
            // A stored code needs no request, so the binding is switched off and the code becomes
            // the title.
            mContentViewBinding.enabled = false
            mContentViewBinding.setTitle(referralCode)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Both result and its referCode must be non-null, or the !! throws; apply() writes in the
     * background, and this stored value is what onCreate reads next time.
     */
    fun saveReferralCode(result: ReferralResponse?) {
        println("Reaching Here")
        val editor = DeviceUtils.getEditor(this, "customerPreference")
        editor.putString("referralCode", result!!.referCode!!)
        editor.apply()
        mContentViewBinding.setEnabled(false)
        mContentViewBinding.setTitle(result.referCode)
    }
}
