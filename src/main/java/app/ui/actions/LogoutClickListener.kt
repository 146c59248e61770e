/*
 * Carries out logout after the user confirms it in a dialog. It dismisses the dialog, calls
 * presenter.loadAccountData, and sends the logout request without waiting for it. Local state is
 * cleared right away: the "customerPreference" preferences are emptied and an empty Address is
 * saved as the default. A logout toast is shown, then HomeActivity is restarted. Because the
 * request is asynchronous, the local clearing and navigation happen before the server answers.
 */
package app.ui.actions

import android.content.DialogInterface
import android.content.Intent
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.Address
import app.util.DeviceUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LogoutClickListener(val presenter: HomeMenuNavigator) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        presenter.loadAccountData()
        ApiClient.logout(presenter.fragmentContext.context!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ResponseBase>(presenter.fragmentContext.context!!,true) {
                // The logout result is ignored; local data is cleared regardless
                override fun onError(e: Throwable) {
                }

                override fun onNext(logoutResponse: ResponseBase) {
                }
            })

        // clear followed by apply wipes every key in the "customerPreference" file and writes the
        // change asynchronously.
        DeviceUtils.getEditor(
            presenter.fragmentContext.context!!,
            "customerPreference"
        ).clear().apply()
        DeviceUtils.saveDefaultAddress(
            presenter.fragmentContext.context!!,
            Address()
        )
        Toasts.show(
            presenter.fragmentContext.context as BaseActivity,
            presenter.fragmentContext.getString(`in`.sahit.R.string.logout_message)
        )

        val i = Intent(presenter.fragmentContext.context, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK ends the current task and starts HomeActivity as the
        // root of a fresh one, so Back cannot return to screens from the old session.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        presenter.fragmentContext.startActivity(i)

    }

}
