/*
 * Holds one refund row's ItemState and answers its taps: the primary tap turns the refund's items
 * and totals into plain text and shows it in an alert dialog titled with the refund number, and
 * the secondary tap copies that number to the clipboard. Both handlers return at once while item
 * is null.
 */
package app.ui.actions

import androidx.appcompat.app.AlertDialog
import app.catalog.sort.RefundFragment
import app.order.model2.ItemState
import app.util.AppUtils
import `in`.sahit.R

class DetailState(val mFragmentContext: RefundFragment) {

    /** The refund of the row this state belongs to. */
    var item: ItemState? = null

    fun release() {}

    fun reset() {}

    /** Shows the refund's items and totals. */
    fun onPrimaryClick() {
        val refund = item ?: return
        val details = StringBuilder()
        for (refundedItem in refund.items) {
            // Each refunded item becomes one line of name, quantity and row total, ending in a
            // newline.
            details.append(refundedItem.name).append(" x ").append(refundedItem.qty).append("  ").append(refundedItem.rowTotal).append('\n')
        }
        for (total in refund.totals) {
            // The newline before each total follows the items' own trailing newline, which leaves
            // one blank line between items and totals; trim() below drops the leading newline when
            // there are no items.
            details.append('\n').append(total.label).append(": ").append(total.formattedValue)
        }
        AlertDialog.Builder(mFragmentContext.requireContext(), R.style.AlertDialogTheme)
            .setTitle(mFragmentContext.getString(R.string.refunds) + " #" + refund.incrementId)
            .setMessage(details.toString().trim())
            .setPositiveButton(R.string.ok, DialogDismissListener)
            .show()
    }

    /** Copies the refund's number. */
    fun onSecondaryClick() {
        val refund = item ?: return
        AppUtils.copyToClipboard(mFragmentContext.requireContext(), refund.incrementId,
            mFragmentContext.getString(R.string.copied_successfully))
    }
}
