/*
 * Moves a numeric quantity in a text view up or down by one per click, using the action code given
 * at construction.
 */
package com.lorvilia.mobikul.activities

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class QuantityIncrementListener(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                with(target as AppCompatTextView) {
                    // The text is parsed with toInt, so anything that is not a plain integer
                    // throws NumberFormatException.
                    val tempInt = ((this.text.toString()).toInt()) + 1
                    this.setText(tempInt.toString())
                }
            }
            1 -> {
                with(target as AppCompatTextView) {
                    val tempInt = (this.text.toString()).toInt() - 1
                    // The floor is 1: when "1" is shown, a decrement computes 0 and writes "1"
                    // back.
                    if (tempInt < 1)
                        setText("1")
                    else
                        setText(tempInt.toString())
                }
            }
            else -> throw NullPointerException()
        }
    }
}
