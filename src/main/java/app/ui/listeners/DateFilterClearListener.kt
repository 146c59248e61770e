/*
 * Empties the date-from and date-to text fields, found by tag inside viewGroup, when clicked.
 */
package app.ui.listeners

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

class DateFilterClearListener(
        val viewGroup: LinearLayout
) : View.OnClickListener {

    override fun onClick(view: View?) {
        (viewGroup.findViewWithTag<View>("dateFrom") as EditText).setText("")
        (viewGroup.findViewWithTag<View>("dateTo") as EditText).setText("")
    }
}
