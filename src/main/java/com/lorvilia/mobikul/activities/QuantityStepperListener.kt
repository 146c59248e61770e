/*
 * Plus and minus quantity buttons for option rows on the product page. The clicked view's tag
 * finds the matching LinearLayoutCompat row inside the activity's optionsLayout. That row's qty_et
 * field is then raised by one, or lowered with a floor of 1.
 */
package com.lorvilia.mobikul.activities

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lorvilia.mobikul.R

class QuantityStepperListener(private val action: Int, private val activity: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (activity as ProductDetailsActivity).mContentViewBinding.optionsLayout.findViewWithTag<LinearLayoutCompat>(v!!.tag).apply {
                    val tempInt = (findViewById<AppCompatTextView>(R.id.qty_et).text.toString()).toInt() + 1
                    findViewById<AppCompatTextView>(R.id.qty_et).setText(tempInt.toString())
                }
            }
            1 -> {
                (activity as ProductDetailsActivity).mContentViewBinding.optionsLayout.findViewWithTag<LinearLayoutCompat>(v!!.tag).apply {
                    val tempInt = (findViewById<AppCompatTextView>(R.id.qty_et).text.toString()).toInt() - 1
                    // For example, 3 becomes 2, but 1 stays 1 because 0 falls below the floor.
                    if (tempInt < 1)
                        findViewById<AppCompatTextView>(R.id.qty_et).setText("1")
                    else
                        findViewById<AppCompatTextView>(R.id.qty_et).setText(tempInt.toString())
                }
            }
            else -> throw NullPointerException()
        }
    }
}
