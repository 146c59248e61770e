/*
 * Shows a pickup detail screen as a vertical list with divider lines. onCreate binds the layout,
 * then startInitialization sets up the list. This class attaches no adapter, so the list stays
 * empty unless one is set on it.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BaseRecyclerBinding
import com.lorvilia.mobikul.R

class PickupDetailActivity : BaseActivity() {
    lateinit var mContentViewBinding: BaseRecyclerBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pickup_detail)
        // This binding replaces the plain content view set on the line above, and it is the one
        // later steps read recyclerView from.
        mContentViewBinding = DataBindingUtil.setContentView(this@PickupDetailActivity, R.layout.activity_pickup_detail)
        startInitialization()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    fun startInitialization() {
        setupActionBar()
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        setupViews()
    }

    fun setupViews() {

    }

    fun setupActionBar() {

    }
}
