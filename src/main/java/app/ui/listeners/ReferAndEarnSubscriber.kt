package app.ui.listeners

import app.home.ReferralResponse
import com.lorvilia.mobikul.activities.ReferAndEarnActivity

class ReferAndEarnSubscriber<T>(val activity: ReferAndEarnActivity) : k.b.x.f<T> {
    override fun a(result: T) {
        ReferAndEarnActivity.handleReferral(activity, result as ReferralResponse)
    }
}
