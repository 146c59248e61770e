/*
 * Click listener for MyOrdersActivity that opens BonusStructureActivity. It builds the Intent with
 * the application context and starts it through the activity. The clicked view is ignored, so
 * every view using this listener opens the same screen.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.activities.BonusStructureActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity

/**
 * Extracted from MyOrdersActivity
 */
class OpenBonusStructureListener(val activity: MyOrdersActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bonusStructure = Intent(activity.applicationContext, BonusStructureActivity::class.java)
        activity.startActivity(bonusStructure)
    }
}
