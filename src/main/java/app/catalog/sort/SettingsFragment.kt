/*
 * Shows a settings bottom sheet with notification switches and the installed package's
 * modification time. On every resume it checks the three channels "orders", "offers" and
 * "abandonedCart" with isChannelEnabled. For each channel the system reports as off, it writes
 * false to that stored preference through DeviceUtils. Only then does it bind a new
 * NotificationSettings. isChannelEnabled checks a single channel on API 26 and above, and the
 * app-wide setting below that.
 */
package app.catalog.sort

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import app.home.data.NotificationSettings
import app.ui.actions.HistoryClearer
import app.ui.binding.SettingsSwitchBinding
import app.util.DeviceUtils
import `in`.sahit.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SettingsFragment : BaseBottomSheetFragment2() {

    lateinit var binding: SettingsSwitchBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_settings_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setProfile(HistoryClearer(this))
    }

    override fun onResume() {
        super.onResume()
        // These checks only ever switch preferences off. A channel the user turns back on in
        // system settings leaves its stored flag false.
        if (!isChannelEnabled("orders"))
            DeviceUtils.setOrdersNotifications(context!!, false)
        if (!isChannelEnabled("offers"))
            DeviceUtils.setOffersNotifications(context!!, false)
        if (!isChannelEnabled("abandonedCart"))
            DeviceUtils.setAbandonedCartNotifications(context!!, false)
        // Created after the three preference writes, so it is built once any of them are stored.
        binding.setSettings(NotificationSettings(this))

        // The installed APK's modification time is shown as the build date
        binding.setTitle(
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).format(
                Date(File(context!!.packageManager.getApplicationInfo("in.sahit", 0).sourceDir).lastModified())
            ))
    }


    /**
     * On API 26+, an empty id returns false, and any other id returns true unless its importance
     * is IMPORTANCE_NONE. Below API 26 the id is ignored, so isChannelEnabled("orders") and
     * isChannelEnabled("") both return areNotificationsEnabled().
     */
    fun isChannelEnabled(channelId: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return if (!TextUtils.isEmpty(channelId)) {
                val notificationManager: NotificationManager =
                    context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel: NotificationChannel =
                    notificationManager.getNotificationChannel(channelId)
                // IMPORTANCE_NONE is the importance of a channel whose notifications are blocked.
                // Every other importance counts as enabled.
                notificationChannel.importance != NotificationManager.IMPORTANCE_NONE
            } else {
                false
            }
        }
        return NotificationManagerCompat.from(context!!).areNotificationsEnabled()
    }
}
