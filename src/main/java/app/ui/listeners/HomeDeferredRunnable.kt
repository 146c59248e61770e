/*
 * Shows HomeActivity's daily login popup for the held activity whenever this runnable is run.
 */
package app.ui.listeners

import com.lorvilia.mobikul.activities.HomeActivity

/**
 * Extracted from HomeActivity
 */
class HomeDeferredRunnable(val activity: HomeActivity) : Runnable {
    override fun run() {
        HomeActivity.showDailyLoginPopup(activity)
    }
}
