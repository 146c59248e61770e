package app.ui.actions

import app.catalog.sort.BaseFragment2
import app.catalog.sort.InvoiceFragment

/**
 * A row of an order's invoices ([InvoiceFragment]): a tap opens the invoice's details.
 */
class ProductPresenter(val fragment: InvoiceFragment, val orderId: String) {

    fun openOrder(invoiceId: String) {
        val sheet = BaseFragment2.newInstance(orderId, invoiceId)
        sheet.show(fragment.parentFragmentManager, BaseFragment2::class.java.simpleName)
    }
}
