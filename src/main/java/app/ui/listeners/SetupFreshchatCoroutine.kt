/*
 * Sets up the Freshchat SDK for the signed-in customer from HomeActivity. It builds a config with
 * camera capture and gallery selection enabled and initialises the SDK first, because the user,
 * push token and notification calls all act on the same Freshchat instance afterwards. The user
 * details come from stored customer data on the device.
 */
package app.ui.listeners

import app.util.DeviceUtils
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R

/**
 * Extracted from HomeActivity.setupFreshchat
 */
class SetupFreshchatCoroutine(val activity: HomeActivity) {
    fun setupFreshchat() {

        val freshchatConfig = FreshchatConfig(
            "YOUR_FRESHCHAT_APP_ID",
            "YOUR_FRESHCHAT_APP_KEY"
        )
        freshchatConfig.isCameraCaptureEnabled = true
        freshchatConfig.isGallerySelectionEnabled = true

        Freshchat.getInstance(activity.applicationContext)
            .init(freshchatConfig)

        val freshchatUser = Freshchat.getInstance(activity.applicationContext).user
        // The phone number is everything before the first "@" in the customer email, sent with the
        // +91 code. An email whose local part is digits therefore yields those digits as the
        // phone.
        freshchatUser.setPhone("+91", DeviceUtils.getCustomerEmail(activity).split("@")[0])
        freshchatUser.setEmail(DeviceUtils.getCustomerEmail(activity))
        // Both names are read from the "customerPreference" shared preferences and default to
        // empty strings when unset.
        freshchatUser.firstName = DeviceUtils.getSharedPreferences(activity, "customerPreference")
            .getString("firstName", "")
        freshchatUser.lastName = DeviceUtils.getSharedPreferences(activity, "customerPreference")
            .getString("lastName", "")
        Freshchat.getInstance(activity.applicationContext).user = freshchatUser
        // getPushToken must return non-null here, because the !! throws otherwise.
        Freshchat.getInstance(activity.applicationContext).setPushRegistrationToken(DeviceUtils.getPushToken(activity)!!)

        val config = FreshchatNotificationConfig()
        config.setNotificationSoundEnabled(true)
        // The launcher icon serves as both the small and the large notification icon.
        config.setSmallIcon(R.mipmap.ic_launcher)
        config.setLargeIcon(R.mipmap.ic_launcher)
        config.setPriority(1)
        Freshchat.getInstance(activity.applicationContext).setNotificationConfig(config)
    }
}
