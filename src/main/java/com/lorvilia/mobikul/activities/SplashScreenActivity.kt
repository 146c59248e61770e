package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.home.data.StoreSettings
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.binding.ProgressBinding
import app.util.DeviceUtils
import app.util.DialogUtils
import app.util.NetworkUtils
import com.google.gson.Gson
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The launcher.
 *
 * Shows the logo while the home page data loads from the store, then opens [WelcomeActivity] on the
 * first launch, else [HomeActivity] with the data loaded. Every "restart the app" path (the website,
 * currency and store switches, the end of the welcome pages) comes back here.
 */
class SplashScreenActivity : BaseActivity() {

    lateinit var mContentViewBinding: ProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        supportActionBar?.hide()
        fetchHomePageData()
    }

    /** Loads the home page data; a failure offers to try again. */
    fun fetchHomePageData() {
        mContentViewBinding.setEnabled(true)
        ApiClient.getHomePageData(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<StoreSettings>(this, false) {
                    override fun onNext(responseModel: StoreSettings) {
                        super.onNext(responseModel)
                        mContentViewBinding.setEnabled(false)
                        if (responseModel.success) {
                            DeviceUtils.saveStoreSettings(this@SplashScreenActivity, responseModel)
                            openNextScreen(responseModel)
                        } else {
                            showRetry(responseModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setEnabled(false)
                        showRetry(NetworkUtils.getErrorMessage(this@SplashScreenActivity, e))
                    }
                })
    }

    /** The welcome pages on the first launch, else the home screen with [homePageData]. */
    fun openNextScreen(homePageData: StoreSettings) {
        val intent = if (DeviceUtils.isFirstLaunch(this)) {
            Intent(this, WelcomeActivity::class.java)
        } else {
            Intent(this, HomeActivity::class.java).putExtra(HomeActivity.HOME_PAGE_DATA, Gson().toJson(homePageData))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        finish()
    }

    private fun showRetry(message: String) {
        if (isFinishing) {
            return
        }
        DialogUtils.showAlertDialog(this, getString(R.string.error), message, false,
                getString(R.string.try_again), DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    fetchHomePageData()
                }, getString(R.string.cancel), DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                })
    }
}
