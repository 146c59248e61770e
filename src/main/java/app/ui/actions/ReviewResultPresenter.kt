/*
 * Reports a review save for a ReviewFragment. On success it shows the server message as a toast,
 * sets every review item's sortOrder to 0 and dismisses the fragment. A failed response or a
 * throwable shows an error alert whose OK button only dismisses it. ReviewSaveObserver calls these
 * methods after it clears the binding's flag.
 */
package app.ui.actions

import android.content.DialogInterface

import com.lorvilia.mobikul.activities.BaseActivity

import app.catalog.sort.ReviewFragment
import app.util.AppUtils
import app.util.DialogUtils
import app.util.Toasts
import app.util.NetworkUtils
import app.home.ResponseBase

import `in`.sahit.R

class ReviewResultPresenter(val fragmentContext: ReviewFragment) {

    private object ReviewSuccessDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private object ReviewErrorDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * The keyboard is hidden through the secondary input's view before the fragment is dismissed.
     * Nothing else is reset here.
     */
    fun resetNicknameInput() {
        AppUtils.hideKeyboardFromView(fragmentContext.mContentViewBinding.secondaryInput)
        fragmentContext.dismiss()
    }

    fun onSaveSuccess(response: ResponseBase) {
        Toasts.show(fragmentContext.context!!, response.message)
        // Every item ends at 0f whatever its earlier value; for example, items at 2f and 5f both
        // become 0f. An empty list changes nothing.
        for (item in fragmentContext.reviewItems) {
            item.sortOrder = 0f
        }
        fragmentContext.dismiss()
    }

    /**
     * Shows the server's message. The cast requires the fragment's context to be a BaseActivity.
     */
    fun showResponseError(response: ResponseBase) {
        DialogUtils.showAlertDialog(
                fragmentContext.context as BaseActivity,
                fragmentContext.getString(R.string.error),
                response.message,
                false,
                fragmentContext.getString(R.string.ok),
                ReviewSuccessDismissListener,
                null,
                null
        )
    }

    fun showThrowableError(throwable: Throwable) {
        // NetworkUtils supplies the alert text derived from the throwable.
        DialogUtils.showAlertDialog(
                fragmentContext.context as BaseActivity,
                fragmentContext.getString(R.string.error),
                NetworkUtils.getErrorMessage(fragmentContext.context!!, throwable),
                false,
                fragmentContext.getString(R.string.ok),
                ReviewErrorDismissListener,
                null,
                null
        )
    }
}
