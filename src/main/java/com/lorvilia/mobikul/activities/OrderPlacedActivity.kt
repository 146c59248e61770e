/*
 * Shows the order-confirmation screen by binding the parcelled save-order response and a fresh
 * cart item model into its layout, and clears the stored default address. Pressing back opens the
 * home screen as a new task.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.actions.CartItemModel
import app.ui.binding.ButtonTextBinding
import app.order.model2.Address
import app.util.DeviceUtils
import com.lorvilia.mobikul.R

@Suppress("DEPRECATION")
class OrderPlacedActivity : BaseActivity() {

    lateinit var mContentViewBinding: ButtonTextBinding

    /**
     * Reuses the layout for a thank-you message by replacing the price label text and hiding the
     * title and button.
     */
    fun showThankYouMessage() {
        with(mContentViewBinding) {
            priceLabel.text = getString(R.string.thank_you_for_registering)
            titleLabel.visibility = View.GONE
            button.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        // Clearing the task drops this screen and everything below it, and super is not called.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_placed)
        // If the "saveOrderResponse" extra is absent, the binding receives null.
        mContentViewBinding.setItem(intent.getParcelableExtra("saveOrderResponse"))
        mContentViewBinding.setCartItem(CartItemModel())
        // Overwrites the saved default address with an empty Address.
        DeviceUtils.saveDefaultAddress(this, Address())
    }
}
