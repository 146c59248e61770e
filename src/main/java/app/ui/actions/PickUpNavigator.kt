/*
 * Starts PickupDetailActivity from PickUpActivity with a plain intent that carries no extras and
 * asks for no result.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.PickUpActivity
import com.lorvilia.mobikul.activities.PickupDetailActivity

/**
 * Навигация с экрана PickUpActivity.
 */
class PickUpNavigator(val mContext: PickUpActivity) {

    /** Запускает PickupDetailActivity. */
    fun openPickupDetails() {
        val intent = Intent(mContext, PickupDetailActivity::class.java)
        mContext.startActivity(intent)
    }
}
