/*
 * Shows earnings orders in a vertical list: onCreate inflates the data-bound layout, then
 * startInitialization attaches a linear layout manager, an EarningsOrdersAdapter built from the
 * activity, and a spacing decoration.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.EarningsOrdersAdapter
import app.ui.binding.BaseRecyclerBinding2
import app.util.AppUtils
import app.util.SpacingItemDecoration2
import com.lorvilia.mobikul.R

/**
 * Shows the list of orders that make up the earnings.
 */
class MyEarningDetailsActivity : BaseActivity() {
    lateinit var mContentViewBinding: BaseRecyclerBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView<BaseRecyclerBinding2>(
            this,
            R.layout.activity_my_earning_details
        )
        // startInitialization reads mContentViewBinding, so it must run only after setContentView
        // has assigned it; calling it earlier throws UninitializedPropertyAccessException.
        startInitialization()
    }

    fun startInitialization() {
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.adapter = EarningsOrdersAdapter(this)
        // 14dp spacing between the list items
        mContentViewBinding.recyclerView.addItemDecoration(
            SpacingItemDecoration2(
                AppUtils.dipToPx(this, 14f),
                false
            )
        )
    }

    companion object {
        /**
         * Builds an explicit intent that targets this activity and carries no extras, so the
         * screen takes no input from the caller.
         */
        fun createIntent(context: Context): Intent = Intent(context, MyEarningDetailsActivity::class.java)
    }
}
