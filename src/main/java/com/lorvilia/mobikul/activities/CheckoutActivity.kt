/*
 * Hosts the checkout flow in one container view and picks the first screen from intent extras. It
 * shows the review screen directly when the intent asks to proceed to review or the cart is
 * virtual, and the address screen otherwise. Later steps call showReviewFragment to add the review
 * screen, and back presses pop the fragment back stack before leaving the activity.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.catalog.sort.AddressFragment
import app.catalog.sort.CheckoutDetailsFragment
import app.order.model.CheckoutData
import app.ui.binding.BooleanFrameBinding
import com.lorvilia.mobikul.R

class CheckoutActivity : BaseActivity() {
    /* Properties */
    lateinit var mContentViewBinding: BooleanFrameBinding
    private var virtualCart = false
    var proceedToReview: Boolean = false
    var proceedToReviewAddressId: String = ""

    /* Getters */
    fun getVirtualCart(): Boolean = virtualCart

    /* Overridden Methods */
    override fun onBackPressed() {
        // Only transactions added to the back stack count here, so back from the first screen
        // finishes the activity.
        if ((supportFragmentManager.backStackEntryCount ?: 0) > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * To create the activity
     * DataBinding to View
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        virtualCart = intent.getBooleanExtra("isVirtualCart", false)
        proceedToReview = intent.getBooleanExtra("proceedToReview", false)
        proceedToReviewAddressId = intent.getStringExtra("proceedToReviewAddressId") ?: ""
        // proceedToReview wins over virtualCart, and both skip the address screen.
        if (proceedToReview) {
            showReviewFragment(selectedAddressId = proceedToReviewAddressId)
        } else if (virtualCart) {
            showReviewFragment()
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container, AddressFragment(), AddressFragment::class.java.simpleName)
            transaction.commit()
        }
    }

    /**
     * Returns true without inflating anything, so this activity adds no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true

    fun showReviewFragment(shippingMethod: String = "", checkoutData: CheckoutData? = null, selectedAddressId: String = "") {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.container, CheckoutDetailsFragment.newInstance(shippingMethod, checkoutData, selectedAddressId),
            CheckoutDetailsFragment::class.java.simpleName
        )
        // Only a call with checkout data records a back stack entry, so back removes the review
        // and shows the screen left beneath it.
        checkoutData?.let { transaction.addToBackStack(CheckoutDetailsFragment::class.java.simpleName) }
        transaction.commit()
    }
}
