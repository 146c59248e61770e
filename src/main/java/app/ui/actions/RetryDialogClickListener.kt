package app.ui.actions

import android.content.DialogInterface
import app.catalog.sort.CartBottomSheet
import com.lorvilia.mobikul.activities.BaseActivity

class RetryDialogClickListener(val presenter: OrderDetailsPresenter) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        CartBottomSheet().show((presenter.mContext as BaseActivity).supportFragmentManager, CartBottomSheet::class.java.simpleName)
    }
}
