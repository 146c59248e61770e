/*
 * Shows a pickups screen. onCreate inflates the data-bound layout and stores the binding.
 * startInitialization then sets the title and wires the list with a PickUpAdapter, a vertical
 * linear layout and divider lines.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.PickUpAdapter
import app.ui.binding.ListBaseBinding2
import com.lorvilia.mobikul.R

class PickUpActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: ListBaseBinding2



    fun setupActionBar() {
        supportActionBar?.apply {
            setTitle(getString(R.string.pickups))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this@PickUpActivity, R.layout.activity_pick_up)
        // Must run after the binding is assigned, because startInitialization reads recyclerView
        // from it.
        startInitialization()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true lets the options menu display, but nothing is inflated into it.
        return true
    }

    fun startInitialization() {
        setupActionBar()
        mContentViewBinding.recyclerView.adapter = PickUpAdapter(this)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        setupViews()
    }

    fun setupViews() {

    }

}
