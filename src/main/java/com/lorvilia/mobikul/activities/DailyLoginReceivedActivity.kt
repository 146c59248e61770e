/*
 * Shows a single screen with a black status bar, binds its layout through data binding, and gives
 * it an IndexedFlag(3, true) as its header model; tapping the back icon closes the activity.
 */
package com.lorvilia.mobikul.activities

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.CoordinatorBinding
import app.core.flags.IndexedFlag
import com.lorvilia.mobikul.R

class DailyLoginReceivedActivity : AppCompatActivity() {

    lateinit var mContentViewBinding: CoordinatorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar color can only be set from API 21, and it only takes effect once the
        // system bar background flag is added.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }

        val headerModel = IndexedFlag(3, true)
        mContentViewBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_daily_login_received)
        mContentViewBinding.setHeaderModel(headerModel)

        mContentViewBinding.backIcon.setOnClickListener {
            finish()
        }


    }


}
