/*
 * Switches the stored currency and restarts the app at the splash screen, but only when the chosen
 * coupon's code differs.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.home.data.Coupon
import app.util.DeviceUtils
import com.lorvilia.mobikul.activities.SplashScreenActivity

class CouponHandler {
    fun switchCurrency(view: View, item: Coupon) {
        // When the code is already the stored one, nothing is written and no activity starts.
        if (DeviceUtils.getCurrencyCode(view.context) != item.code) {
            DeviceUtils.setCurrencyLabel(view.context, item.label)
            DeviceUtils.setCurrencyCode(view.context, item.code)
            Intent(view.context, SplashScreenActivity::class.java).run {
                view.context.startActivity(this)
            }
        }
    }
}
