/*
 * Handles clicks on the product page's date and time controls. The action code picks the
 * behaviour: 0 opens a date picker seeded from the given calendar, and 1 clears the date and time
 * fields and asks the activity to refresh its selection.
 */
package com.lorvilia.mobikul.activities

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lorvilia.mobikul.R
import java.util.Calendar

/**
 * The untyped fields are cast when clicked. Action 0 needs a ProductDetailsActivity, an
 * OnDateSetListener and a Calendar; action 1 needs the activity and two AppCompatTextView fields.
 * Any other type throws ClassCastException.
 */
class DateTimeClickListener(private val action: Int, private val activity: Any, private val listener: Any, private val calendar: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                with(calendar as Calendar) {
                    DatePickerDialog(
                            (activity as ProductDetailsActivity),
                            R.style.AlertDialogTheme,
                            listener as DatePickerDialog.OnDateSetListener,
                            get(Calendar.YEAR),
                            get(Calendar.MONTH),
                            get(Calendar.DAY_OF_MONTH)).show()
                }
            }
            1 -> {
                // here listener and calendar hold the date and time fields to clear
                with(listener as AppCompatTextView){
                    setText("")
                    error = null
                }
                with(calendar as AppCompatTextView){
                    setText("")
                    error = null
                }
                (activity as ProductDetailsActivity).updateSelection()
            }
            else -> throw NullPointerException()
        }
    }
}
