/*
 * Writes a date chosen in a picker into a text field, using a shared Calendar and a caller-given
 * format pattern.
 */
package app.ui.actions

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerTextListener(private val calendar: Calendar, private val dateFormat: String, private val view: View) :
    DatePickerDialog.OnDateSetListener {
    /**
     * Only year, month and day are set, so other fields already in the calendar are kept in the
     * formatted time.
     */
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Note: monthOfYear starts from 0
        calendar.set(Calendar.YEAR, year)
        // The picker's zero-based month matches Calendar.MONTH directly, so picker month 0 is
        // Calendar.JANUARY.
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Locale.US keeps digits and month names fixed whatever the device locale is.
        val sdf = SimpleDateFormat(dateFormat, Locale.US)
        (this.view as TextInputEditText).setText(sdf.format(calendar.time))
    }
}
