/*
 * Starts the Refer and Earn screen from the home activity on any click, whichever view fired it.
 */
package app.ui.adapters

import android.view.View
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.ReferAndEarnActivity

class ReferAndEarnClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(ReferAndEarnActivity.createIntent(activity))
    }
}
