/*
 * Dialog button listener that dismisses its dialog and then shows a CartBottomSheet through the
 * presenter's fragment manager. The presenter's context must be a BaseActivity.
 */
package app.ui.actions

import android.content.DialogInterface
import app.catalog.sort.CartBottomSheet
import com.lorvilia.mobikul.activities.BaseActivity

class RetryDialogClickListener(val presenter: OrderClickListener) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        CartBottomSheet().show((presenter.context as BaseActivity).supportFragmentManager, CartBottomSheet::class.java.simpleName)
    }
}
