/*
 * Shows login or sign-up dialog fragments over the given activity, each call creating a new
 * fragment and showing it through the activity's support fragment manager.
 */
package app.ui.actions

import app.catalog.sort.BaseFragment
import app.catalog.sort.LoginDialog
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

class AuthDialogs(var mContext: LoginAndSignUpActivity) {
    fun showLoginFragment() {
        val loginDialog = LoginDialog()
        loginDialog.show(mContext.supportFragmentManager, loginDialog.tag)
    }

    fun showSignUpFragment() {
        val loginDialog = BaseFragment()
        loginDialog.show(mContext.supportFragmentManager, loginDialog.tag)
    }
}
