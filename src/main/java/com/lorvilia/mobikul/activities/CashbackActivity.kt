package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.ToolbarContentBinding
import com.lorvilia.mobikul.R

/**
 * How the reseller's cashback works (its layout holds the whole text), under its own toolbar.
 */
class CashbackActivity : BaseActivity() {

    lateinit var mContentViewBinding: ToolbarContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_cashback)
        setSupportActionBar(mContentViewBinding.toolbar)
        supportActionBar?.title = getString(R.string.activity_title_cashback)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
