/*
 * Shows a form bound to an empty TextPair for the addresses and the message, with a FormCallback
 * on this activity as the layout's listener; what sending does is left to that callback.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.order.model2.TextPair
import app.ui.actions.FormCallback
import app.ui.binding.TextInputBinding2
import com.lorvilia.mobikul.R

/**
 * Shares the wishlist by e-mail: the addresses (comma-separated) and a message.
 */
class WishListSharingActivity : BaseActivity() {

    lateinit var mContentViewBinding: TextInputBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list_sharing)
        supportActionBar?.title = getString(R.string.activity_title_share_wish_list)
        mContentViewBinding.setModel(TextPair())
        mContentViewBinding.setListener(FormCallback(this))
    }
}
