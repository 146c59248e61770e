package app.ui.actions

import android.content.Intent
import app.catalog.sort.FullImageDialog
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.activities.DashboardActivity

/**
 * The header of the dashboard (layout activity_dashboard): the customer's banner and profile pictures open
 * full size; the edit icon opens the account information.
 */
class HomePresenter(@JvmField val activity: DashboardActivity) {

    /** Opens the account information. */
    fun onSecondaryImageClicked() {
        activity.startActivityForResult(Intent(activity, AccountInfoActivity::class.java), 1001)
    }

    /** Shows the banner picture full size. */
    fun onBannerImageClicked() {
        val account = activity.customerAccount ?: return
        FullImageDialog.newInstance(account.bannerImage).show(activity.supportFragmentManager, FullImageDialog::class.java.simpleName)
    }

    /** Shows the profile picture full size. */
    fun onProfileImageClicked() {
        val account = activity.customerAccount ?: return
        FullImageDialog.newInstance(account.profileImage).show(activity.supportFragmentManager, FullImageDialog::class.java.simpleName)
    }
}
