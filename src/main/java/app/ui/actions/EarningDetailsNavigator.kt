/*
 * Opens the earning details screen from the earnings activity, using the intent that
 * MyEarningDetailsActivity builds.
 */
package app.ui.actions

import com.lorvilia.mobikul.activities.MyEarningDetailsActivity
import com.lorvilia.mobikul.activities.MyEarningsActivity

class EarningDetailsNavigator(val context: MyEarningsActivity) {

    fun openEarningDetails() {
        context.startActivity(MyEarningDetailsActivity.createIntent(context))
    }
}
