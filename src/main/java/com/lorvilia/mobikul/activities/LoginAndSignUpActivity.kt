package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.ui.actions.AuthDialogs
import app.ui.binding.SectionBaseBinding
import com.lorvilia.mobikul.R

/**
 * Sign-in by e-mail or a new account (layout activity_login_and_sign_up): its two buttons open the
 * sign-in sheet (LoginDialog) and the sign-up sheet (BaseFragment) through [AuthDialogs].
 */
class LoginAndSignUpActivity : BaseActivity() {

    lateinit var mContentViewBinding: SectionBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_and_sign_up)
        supportActionBar?.title = getString(R.string.sign_in)
        // The layout's two buttons call into AuthDialogs, which opens the sign-in or the sign-up
        // sheet over this activity.
        mContentViewBinding.setHandler(AuthDialogs(this))
        mContentViewBinding.setIsLoading(false)
    }

    /**
     * Returns true without adding items, so the action bar shows no options here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
