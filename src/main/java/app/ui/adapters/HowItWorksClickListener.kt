/*
 * Starts the How It Works screen from the home activity on any click, whichever view fired it.
 */
package app.ui.adapters

import android.view.View
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.HowItWorksActivity

class HowItWorksClickListener(private val activity: HomeActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.startActivity(HowItWorksActivity.getCallingIntent(activity))
    }
}
