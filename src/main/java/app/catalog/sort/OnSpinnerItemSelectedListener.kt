/*
 * Copies the chosen spinner entry's text into the owner binding model's labelPrefix. The model
 * must be set, or !! throws. Losing the selection changes nothing.
 */
package app.catalog.sort

import android.view.View
import android.widget.AdapterView

class OnSpinnerItemSelectedListener constructor(val owner : BaseFragment) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {

    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        owner.binding.model!!.labelPrefix = parent.getSelectedItem().toString()
    }
}
