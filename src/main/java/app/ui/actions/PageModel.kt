/*
 * Decides where WelcomeActivity goes next. On the first launch it clears that flag and opens
 * SplashScreenActivity, finishing itself. Later launches open CustomLoginActivity with
 * startSplashScreen set.
 */
package app.ui.actions

import android.content.Intent
import app.util.DeviceUtils
import com.lorvilia.mobikul.activities.CustomLoginActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity
import com.lorvilia.mobikul.activities.WelcomeActivity

class PageModel(@JvmField var mContext: WelcomeActivity) {

    fun redirectToNextScreen() {
        if (DeviceUtils.isFirstLaunch(mContext)) {
            with(DeviceUtils) {
                // Clearing the flag before leaving sends every later launch into the login branch.
                setFirstLaunch(mContext, false)
                val intent = Intent(mContext, SplashScreenActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                mContext.startActivity(intent)
                mContext.finish()
            }
        } else {
            // This branch does not call finish(), so the welcome activity stays behind the login
            // screen.
            val intent = Intent(mContext, CustomLoginActivity::class.java)
            intent.putExtra("startSplashScreen", true)
            mContext.startActivity(intent)
        }
    }
}
