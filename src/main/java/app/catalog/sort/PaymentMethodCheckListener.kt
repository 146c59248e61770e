/*
 * Reacts to payment radio changes by storing the checked button's tag as the payment method and
 * showing only that method's extra-information text.
 */
package app.catalog.sort

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

class PaymentMethodCheckListener(val fragment: CheckoutDetailsFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val selectedRadioButton = group.findViewById<RadioButton>(checkedId)
        fragment.contentBinding.priceModel!!.paymentMethod = selectedRadioButton.tag.toString()
        // Update the extra information views
        fragment.getViewsByTag(fragment.contentBinding.radioGroup, "extraInformation").forEach { it.visibility = View.GONE }
        // All extra-information views are hidden first, then the one tagged with the method is
        // revealed, e.g. tag "2" shows the view tagged "extraInformation2"; a method without such
        // a view shows nothing.
        if (fragment.contentBinding.radioGroup.findViewWithTag<View>("extraInformation${selectedRadioButton.tag}") != null) {
            (fragment.contentBinding.radioGroup.findViewWithTag<View>("extraInformation${selectedRadioButton.tag}") as TextView).visibility = View.VISIBLE
        }
    }
}
