package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.ui.actions.LoginPresenter
import app.ui.binding.TitleFormBinding
import app.util.DialogUtils
import app.util.NetworkUtils
import com.lorvilia.mobikul.R

/**
 * Sign-in by one-time password (layout activity_custom_login): the customer gives a mobile number, the
 * store sends a password to it, the customer types it in ([LoginPresenter]).
 *
 * Opened for result (1001) where a screen needs a signed-in customer; from the welcome pages with the extra
 * startSplashScreen, when the app starts again from the splash screen once signed in.
 */
class CustomLoginActivity : BaseActivity() {

    lateinit var mContentViewBinding: TitleFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_login)
        supportActionBar?.title = getString(R.string.login)
        mContentViewBinding.setViewModel(LoginPresenter(this))
        mContentViewBinding.setEnabled(false)
        mContentViewBinding.setLoading(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /** Signed in: the app starts again from the splash screen, or the screen that asked gets the answer. */
    fun onLoginSuccess() {
        if (intent.getBooleanExtra("startSplashScreen", false)) {
            val intent = Intent(this, SplashScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /** The call to the store failed: tells why. */
    fun showError(e: Throwable) {
        DialogUtils.showAlertDialog(
            this,
            getString(R.string.error),
            NetworkUtils.getErrorMessage(this, e),
            false,
            getString(R.string.ok),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
            null,
            null
        )
    }
}
