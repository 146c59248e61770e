/*
 * Builds the orders-and-returns lookup form, with a spinner for choosing whether to search by
 * email or zip code. The spinner's selection listener and the form model both receive this
 * activity.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.ui.actions.FormModel
import app.ui.binding.AddressFormBinding3
import app.ui.listeners.OrdersFilterSelectedListener
import com.lorvilia.mobikul.R

class OrdersAndReturnsActivity : BaseActivity() {

    lateinit var mContentViewBinding: AddressFormBinding3

    /**
     * The default "email" matches the spinner's first entry, which is selected initially.
     */
    var orderBy = "email"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView<AddressFormBinding3>(this, R.layout.activity_orders_and_returns)

        supportActionBar?.title = getString(R.string.activity_title_orders_and_return)

        // The order of the items sets the positions: 0 is email and 1 is zip code.
        val spinnerItems = ArrayList<String>()
        spinnerItems.add(getString(R.string.email))
        spinnerItems.add(getString(R.string.zip_code))

        mContentViewBinding.cardYearSelect.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerItems)
        mContentViewBinding.cardYearSelect.onItemSelectedListener = OrdersFilterSelectedListener(this)
        mContentViewBinding.formModel = FormModel(this)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true without inflating anything shows a menu with no items of its own.
        return true
    }
}
