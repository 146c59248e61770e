package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.order.model2.FingerprintAuthenticator
import app.ui.actions.LoadingState
import app.ui.binding.LottieDialogBinding
import `in`.sahit.R

/**
 * Sign-in by e-mail and password, a full-height sheet (layout fragment_login_bottom_sheet) over
 * LoginAndSignUpActivity; [LoadingState] signs in, opens the forgotten-password dialog or the sign-up sheet.
 */
class LoginDialog : BaseBottomSheetFragment2() {

    lateinit var mContentViewBinding: LottieDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_bottom_sheet, container, false)
        mContentViewBinding.setModel(FingerprintAuthenticator())
        mContentViewBinding.setState(LoadingState(this))
        mContentViewBinding.setVisible(false)
        return mContentViewBinding.root
    }
}
