package app.ui.actions

import android.content.Context
import app.util.AppUtils

/**
 * The button of the refer-and-earn screen (layout activity_refer_and_earn): shares the customer's
 * referral code.
 */
class CartActions(val mContext: Context) {

    /** Shares [referralCode], the code the screen shows. */
    fun onButtonClick(referralCode: String?) {
        if (!referralCode.isNullOrBlank()) {
            AppUtils.shareText(mContext, referralCode)
        }
    }
}
