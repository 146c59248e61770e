package com.lorvilia.mobikul.broadcast_receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.util.DeviceUtils
import `in`.sahit.R

/**
 * Reminds the customer of the items left in the cart: the alarm that [app.util.CartAlarmManager] sets two hours
 * after the cart changed ends here, and shows a notification on the "abandonedCart" channel, unless the
 * customer turned these reminders off in the settings.
 */
class AbandonedCartAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (!DeviceUtils.getSharedPreferences(context, "settingsPreference").getBoolean("abandonedCartNotifications", true)) {
            return
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("abandonedCart", context.getString(R.string.abandoned_cart_channel), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val openApp = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, "abandonedCart")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.abandoned_cart_title))
            .setContentText(context.getString(R.string.abandoned_cart_message))
            .setContentIntent(PendingIntent.getActivity(context, 0, openApp, PendingIntent.FLAG_UPDATE_CURRENT))
            .setAutoCancel(true)
            .build()
        notificationManager.notify(ABANDONED_CART_NOTIFICATION_ID, notification)
    }

    companion object {
        private const val ABANDONED_CART_NOTIFICATION_ID = 12345
    }
}
