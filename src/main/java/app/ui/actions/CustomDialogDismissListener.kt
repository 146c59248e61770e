/*
 * Closes the custom dialog of the BaseActivity it was given, but only while that dialog is
 * showing; any other context fails the cast.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import com.lorvilia.mobikul.activities.BaseActivity

class CustomDialogDismissListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        if ((context as BaseActivity).mCustomDialog != null && context.mCustomDialog!!.isShowing) {
            context.mCustomDialog?.dismiss()
        }
    }
}
