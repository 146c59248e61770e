/*
 * Shows a screen titled "Bonus Tracker" whose button opens an alert explaining pending orders; the
 * dialog's OK button uses a shared listener that only dismisses it.
 */
package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.ui.binding.ImageButtonBinding
import app.util.DialogUtils
import com.lorvilia.mobikul.R

class BonusStructureActivity : BaseActivity() {
    lateinit var mContentViewBinding: ImageButtonBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupViews runs, because setupViews reads its
        // button, and reading the lateinit field any earlier would throw.
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_bonus_structure);
        setupViews()
    }
    fun setupViews()
    {
        supportActionBar?.title= "Bonus Tracker"
        mContentViewBinding.button.setOnClickListener{
            DialogUtils.showAlertDialog(this@BonusStructureActivity,"Pending Orders"
                ,"Pending orders include IMPS orders without payment screenshots and unapproved COD orders.\n\nPlease pay your order and get them accepted to be included in verified orders list"
                ,false,getString(R.string.ok), DismissClickListener.instance, "", null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating a menu or calling the superclass, so this activity adds
        // no menu items.
        return true
    }
    private class DismissClickListener : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }

        companion object {
            /**
             * The listener holds no state, so one shared instance serves every dialog.
             */
            @JvmStatic
            val instance = DismissClickListener()
        }
    }
}
