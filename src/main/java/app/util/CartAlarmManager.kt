/*
 * Schedules and cancels a single alarm that sends a broadcast to AbandonedCartAlarmReceiver. Both
 * methods build the same PendingIntent, with request code 12345 and the same receiver component.
 * Because of that, cancel matches the alarm that was scheduled, and scheduling again replaces the
 * earlier alarm instead of adding a second one. Failures are printed and never thrown to the
 * caller.
 */
package app.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.broadcast_receivers.AbandonedCartAlarmReceiver

class CartAlarmManager {
    companion object AlarmHelpers {
        /**
         * This method is used to schedule alarm for abandoned notification after two hours
         *
         * @param context
         */
        fun scheduleAbandonedCartAlarm(context: Context) {
            try {
                val newIntent = Intent(context.applicationContext, AbandonedCartAlarmReceiver::class.java)
                val newPendingIntent = PendingIntent.getBroadcast(context, 12345, newIntent, PendingIntent.FLAG_CANCEL_CURRENT)
                val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // 60 * 60 * 1000 * 2 = 7,200,000 ms, which is two hours and fits in an Int.
                // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (60 * 60 * 1000 * 2).toLong(), newPendingIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * This method is used to cancel the scheduled abandoned cart after order place
         *
         * @param context
         */
        fun cancelAbandonedCartAlarm(context: Context) {
            try {
                val newIntent = Intent(context.applicationContext, AbandonedCartAlarmReceiver::class.java)
                // The request code and intent must match those used by scheduleAbandonedCartAlarm,
                // or the scheduled alarm is not found.
                val newPendingIntent = PendingIntent.getBroadcast(context, 12345, newIntent, PendingIntent.FLAG_CANCEL_CURRENT)
                val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                am.cancel(newPendingIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
