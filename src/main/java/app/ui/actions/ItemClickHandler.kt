/*
 * Switches the stored website and restarts at the splash screen, but only when the chosen
 * website's id differs from the stored one.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.home.data.WebsiteData
import app.util.DeviceUtils
import com.lorvilia.mobikul.activities.SplashScreenActivity

class ItemClickHandler {
    fun switchWebsite(view: View, item: WebsiteData) {
        if (DeviceUtils.getWebsiteId(view.context) != item.id) {
            DeviceUtils.setWebsiteId(view.context, item.id)
            DeviceUtils.setWebsiteName(view.context, item.name)
            // Changing website also resets the customer group id to "0" and marks the user logged
            // out before restarting.
            DeviceUtils.setCustomerGroupId(view.context, "0")
            DeviceUtils.setLoggedIn(view.context, false)
            Intent(view.context, SplashScreenActivity::class.java).run {
                view.context.startActivity(this)
            }
        }
    }
}
