/*
 * Data-binding model for a settings screen that loads ten on/off flags from DeviceUtils and the
 * settingsPreference store when created; each preference flag counts as true when it is unset.
 * Only the abandoned-cart toggle has behaviour here. Turning it on saves the choice when the
 * fragment reports the abandonedCart channel as enabled; otherwise it shows a dialog and unchecks
 * the switch. Both dialog buttons run the toggle again with false, and the settings button then
 * opens the system details page for this app.
 */
package app.home.data

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.catalog.sort.SettingsFragment
import app.util.DeviceUtils
import app.util.DialogUtils
import androidx.databinding.BaseObservable
import com.lorvilia.mobikul.activities.BaseActivity
import `in`.sahit.R

class NotificationSettings(val mFragmentContext: SettingsFragment) : BaseObservable() {

    var appEnabled: Boolean = false
    var pushEnabled: Boolean = false
    var emailEnabled: Boolean = false
    var abandonedCartEnabled: Boolean = false
    var soundEnabled: Boolean = false
    var vibrateEnabled: Boolean = false
    var ordersEnabled: Boolean = false
    var offersEnabled: Boolean = false
    var recentlyViewedEnabled: Boolean = false
    var searchHistoryEnabled: Boolean = false

     /**
      * Needs the fragment to be attached, because context!! throws when the fragment has no
      * context.
      */
     init {
         val context = mFragmentContext.context!!
        appEnabled = DeviceUtils.isAppEnabled(context)
        pushEnabled = DeviceUtils.isPushEnabled(context)
        emailEnabled = DeviceUtils.isEmailEnabled(context)
        // A key missing from the store counts as enabled, so on first run these switches show as
        // on.
        abandonedCartEnabled = DeviceUtils.getSharedPreferences(context, "settingsPreference").getBoolean("abandonedCartNotifications", true)
        soundEnabled = DeviceUtils.isSoundEnabled(context)
        vibrateEnabled = DeviceUtils.isVibrateEnabled(context)
        ordersEnabled = DeviceUtils.getSharedPreferences(context, "settingsPreference").getBoolean("ordersNotifications", true)
        offersEnabled = DeviceUtils.getSharedPreferences(context, "settingsPreference").getBoolean("offersNotifications", true)
        recentlyViewedEnabled = DeviceUtils.getSharedPreferences(context, "settingsPreference").getBoolean("recentlyViewedProducts", true)
        searchHistoryEnabled = DeviceUtils.getSharedPreferences(context, "settingsPreference").getBoolean("searchHistory", true)
    }

    /**
     * The field is updated first. Turning the setting off is saved straight away, and turning it
     * on is saved only when the abandonedCart channel is enabled.
     */
    fun onAbandonedCartToggled(enabled: Boolean) {
        this.abandonedCartEnabled = enabled
        if(abandonedCartEnabled) {
            if(mFragmentContext.isChannelEnabled("abandonedCart")){
                DeviceUtils.setAbandonedCartNotifications(mFragmentContext.context!!, abandonedCartEnabled)
            }else{
                showPermissionDialog()
                // Unchecks the switch on screen right away; nothing was saved in this branch, so
                // the stored preference keeps its earlier value until a dialog button runs the
                // toggle with false.
                mFragmentContext.binding.firstSwitch.isChecked = false
            }
        }else{
            DeviceUtils.setAbandonedCartNotifications(mFragmentContext.context!!, abandonedCartEnabled)
        }
    }

    fun showPermissionDialog(){
        // The cast requires the fragment's context to be a BaseActivity; any other context throws
        // ClassCastException.
        val activity = mFragmentContext.context as BaseActivity
        // Index 0 goes with the go-to-settings button and index 1 with the later button, and
        // ButtonClickListener chooses its action from these indexes.
        DialogUtils.showAlertDialog(activity, activity.getString(R.string.error), activity.getString(R.string.enable_notifications_error),
            false, activity.getString(R.string.go_to_settings), ButtonClickListener(0, this), activity.getString(R.string.later), ButtonClickListener(1, this))
    }

    fun openAppSettings(){
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a package URI from this app's package name so that the system opens its details
        // page; activity!! throws if the fragment is detached.
        val uri = Uri.fromParts("package", mFragmentContext.activity!!.packageName, null)
        intent.data = uri
        mFragmentContext.startActivity(intent)
    }

    /**
     * The index given at creation decides the action; the which argument the dialog passes in is
     * not used.
     */
    class ButtonClickListener(val index: Int, val settings: NotificationSettings): DialogInterface.OnClickListener{
        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            when(index){
                //Open Settings
                0 -> {
                    dialogInterface.dismiss()
                    // Saves abandoned-cart notifications as off before the user leaves for system
                    // settings, so the preference does not stay on while the channel is blocked.
                    settings.onAbandonedCartToggled(false)
                    settings.openAppSettings()
                }
                //On Later
                1 -> {
                    dialogInterface.dismiss()
                    settings.onAbandonedCartToggled(false)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
