/*
 * Opens a 12-hour time picker at the current clock time. When a time is chosen, the inner listener
 * writes it into the time field as h:mm AM/PM. If the date field is still empty, it then opens the
 * date picker seeded from the given calendar, and finally asks the activity to refresh its
 * selection.
 */
package com.lorvilia.mobikul.activities

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatTextView
import com.lorvilia.mobikul.R
import java.util.Calendar

class TimePickerClickListener(private val activity: ProductDetailsActivity, private val time: AppCompatTextView, private val date: AppCompatTextView, private val listener: DatePickerDialog.OnDateSetListener, private val calendar: Calendar) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The picker starts from the current time, not from the calendar field, which seeds only
        // the follow-up date picker.
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute = mcurrentTime.get(Calendar.MINUTE)
        val mTimePicker = TimePickerDialog(activity, TimeSetListener(), hour, minute, false)
        mTimePicker.setTitle(R.string.select_time)
        mTimePicker.show()
    }

    inner class TimeSetListener : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
            val am_pm: String
            if (hourOfDay > 11)
                am_pm = "PM"
            else
                am_pm = "AM"
            val calTime: Int
            if (hourOfDay > 11)
                calTime = hourOfDay - 12
            else
                calTime = hourOfDay
            // Hours 12 to 23 drop by 12 and hour 0 shows as 12, so 0:05 gives "12:05 AM" and 13:07
            // gives "1:07 PM"; padStart keeps the minutes at two digits.
            time.setText((if (calTime == 0) 12 else calTime).toString() + ":" + minute.toString().padStart(2, '0') + " " + am_pm)

            if (date.text.toString().equals("")) {
                DatePickerDialog(activity, R.style.AlertDialogTheme, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }
            activity.updateSelection()
        }
    }
}
