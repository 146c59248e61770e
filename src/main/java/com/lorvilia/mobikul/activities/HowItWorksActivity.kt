package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.DetailsScrollBinding
import com.lorvilia.mobikul.R

/**
 * How reselling works, from sharing a product to the payout (its layout holds the whole text).
 */
class HowItWorksActivity : BaseActivity() {

    companion object {
        /**
         * The screen takes no extras, since its layout holds all the text, so any Context can
         * start it.
         */
        fun getCallingIntent(context: Context): Intent = Intent(context, HowItWorksActivity::class.java)
    }

    lateinit var mContentViewBinding: DetailsScrollBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing on this screen is filled from code, so the binding needs no model.
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_how_it_works)
        supportActionBar?.title = getString(R.string.activity_title_how_it_works)
    }
}
