package app.util

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import `in`.sahit.R

/**
 * The app's dialogs.
 */
class DialogUtils {
    companion object {

        /**
         * Shows an alert with [title], [message] and up to two buttons; a button whose text is null or
         * empty is left out. [canCancel]: whether back or a touch outside closes it.
         */
        @JvmStatic
        @JvmOverloads
        fun showAlertDialog(
            activity: Context,
            title: String?,
            message: String?,
            canCancel: Boolean,
            positiveBtnTxt: String?,
            positiveBtnClickListener: DialogInterface.OnClickListener?,
            negativeBtnTxt: String? = null,
            negativeBtnClickListener: DialogInterface.OnClickListener? = null
        ) {
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(canCancel)
            if (!positiveBtnTxt.isNullOrEmpty()) {
                builder.setPositiveButton(positiveBtnTxt, positiveBtnClickListener)
            }
            if (!negativeBtnTxt.isNullOrEmpty()) {
                builder.setNegativeButton(negativeBtnTxt, negativeBtnClickListener)
            }
            builder.show()
        }

        /**
         * Asks for a quantity larger than the quantity popup offers and gives it to [onQuantity].
         */
        @JvmStatic
        fun showQtyDialog(context: Context, onQuantity: (String) -> Unit) {
            val qtyInput = EditText(context)
            qtyInput.inputType = InputType.TYPE_CLASS_NUMBER
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.enter_quantity)
                .setView(qtyInput)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    if (qtyInput.text.isNotBlank()) {
                        onQuantity(qtyInput.text.toString().trim())
                    }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
