/*
 * Handles the home drawer's menu actions for a HomeFragment. Each navigation method starts a
 * screen and then closes the drawer of the HomeActivity. Most launch directly from the fragment.
 * Sign-in and orders instead go through the host activity's startActivityForResult with request
 * code 1001. Entries that need an account check DeviceUtils.isLoggedIn first and send guests to
 * CustomLoginActivity. Every method force-unwraps the fragment's context or casts it to
 * HomeActivity, so it expects the fragment to be attached to a HomeActivity.
 */
package app.ui.actions

import android.content.Intent

import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.activities.CashbackActivity
import com.lorvilia.mobikul.activities.ContactUsActivity
import com.lorvilia.mobikul.activities.CustomLoginActivity
import com.lorvilia.mobikul.activities.DailyRewardsActivity
import com.lorvilia.mobikul.activities.DashboardActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.activities.ReferAndEarnActivity
import com.lorvilia.mobikul.activities.WebViewActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.network.ApiClient
import app.network.ApiSubscriber
import app.catalog.sort.HomeFragment
import app.home.ResponseBase
import app.util.DeviceUtils

class HomeMenuNavigator(val fragmentContext: HomeFragment) {

    /**
     * Sends two independent account-data requests, one for "seller" and one for "customer".
     * Because both run on the io scheduler, their completions can arrive in either order.
     * subscribeOn still moves the upstream request to io, even though it is placed after
     * observeOn. Results are delivered on the main thread.
     */
    fun loadAccountData() {
        ApiClient.getAccountData(fragmentContext.context!!, "seller")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<ResponseBase>(fragmentContext.context!!, true) {
                    // These overrides consume errors and responses without calling ApiSubscriber's
                    // own onError and onNext.
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(t: ResponseBase) {
                    }
                })
        ApiClient.getAccountData(fragmentContext.context!!, "customer")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<ResponseBase>(fragmentContext.context!!, true) {
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(t: ResponseBase) {
                    }
                })
    }

    /**
     * Logged-in users get MyOrdersActivity and guests get the sign-in screen. Both are started
     * from the host activity, so the result goes to the activity's handler under code 1001. The ?.
     * call skips the launch when the fragment has no activity.
     */
    fun openMyOrders() {
        if (DeviceUtils.isLoggedIn(fragmentContext.context!!)) {
            fragmentContext.activity?.startActivityForResult(Intent(fragmentContext.context, MyOrdersActivity::class.java), 1001)
            (fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
        } else {
            fragmentContext.activity?.startActivityForResult(Intent(fragmentContext.context, CustomLoginActivity::class.java), 1001)
            (fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
        }
    }

    /**
     * Started through the fragment with no result expected, unlike the sign-in paths.
     */
    fun openCashback() {
        fragmentContext.startActivity(Intent(fragmentContext.context, CashbackActivity::class.java))
        (fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }

    /**
     * DailyRewardsActivity builds the intent itself from the given context.
     */
    fun openDailyRewards() {
        fragmentContext.startActivity(DailyRewardsActivity.createIntent(fragmentContext.context!!))
        (fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }

    /**
     * Shows the FAQ page in WebViewActivity titled "FAQ's", started from the context rather than
     * the fragment.
     */
    fun openFaq() {
        fragmentContext.context!!.startActivity(WebViewActivity.newIntent("https://www.shop.example/faq.html", "FAQ's", fragmentContext.context!!))
        (fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }

    fun openReferAndEarn() {
        fragmentContext.startActivity(Intent(fragmentContext.context, ReferAndEarnActivity::class.java))
        (fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }

    /** The drawer's header: the customer's dashboard, or the sign-in for a guest. */
    fun onHeaderClick() {
        // The drawer closes after either branch, including when the sign-in screen opens.
        if (DeviceUtils.isLoggedIn(fragmentContext.context!!)) {
            fragmentContext.startActivity(Intent(fragmentContext.context, DashboardActivity::class.java))
        } else {
            // The guest path uses the same request code as openMyOrders, so sign-ins from every
            // entry return to the activity under one code.
            fragmentContext.activity?.startActivityForResult(Intent(fragmentContext.context, CustomLoginActivity::class.java), 1001)
        }
        (fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }

    /** The customer's account information, or the sign-in for a guest. */
    fun onProfileClick() {
        // Same login split as onHeaderClick, but a logged-in user gets AccountInfoActivity instead
        // of the dashboard.
        if (DeviceUtils.isLoggedIn(fragmentContext.context!!)) {
            fragmentContext.startActivity(Intent(fragmentContext.context, AccountInfoActivity::class.java))
        } else {
            fragmentContext.activity?.startActivityForResult(Intent(fragmentContext.context, CustomLoginActivity::class.java), 1001)
        }
        (fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }

    /** Feedback: the contact form. */
    fun onFeedbackClick() {
        // No login check here: guests and customers alike reach the contact form.
        fragmentContext.startActivity(Intent(fragmentContext.context, ContactUsActivity::class.java))
        (fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }
}
