/*
 * Passes each emitted result to the activity as a ReferralResponse so that its referral code is
 * saved.
 */
package app.ui.listeners

import app.home.ReferralResponse
import com.lorvilia.mobikul.activities.ReferAndEarnActivity
import io.reactivex.functions.Consumer

class ReferAndEarnSubscriber<T>(val activity: ReferAndEarnActivity) : Consumer<T> {
    override fun accept(result: T) {
        // The cast throws for any other type, whatever T is.
        activity.saveReferralCode(result as ReferralResponse)
    }
}
