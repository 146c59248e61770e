package app.catalog.sort

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

class PaymentMethodCheckListener(val fragment: PaymentMethodFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val selectedRadioButton = group.findViewById<RadioButton>(checkedId)
        fragment.contentBinding.checkoutData!!.paymentMethod = selectedRadioButton.tag.toString()
        // Update the extra information views
        fragment.getViewsByTag(fragment.contentBinding.paymentMethodRg, "extraInformation").forEach { it.visibility = View.GONE }
        if (fragment.contentBinding.paymentMethodRg.findViewWithTag<View>("extraInformation${selectedRadioButton.tag}") != null) {
            (fragment.contentBinding.paymentMethodRg.findViewWithTag<View>("extraInformation${selectedRadioButton.tag}") as TextView).visibility = View.VISIBLE
        }
    }
}
