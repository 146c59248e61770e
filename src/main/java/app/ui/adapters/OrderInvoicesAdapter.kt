/*
 * Lists OrderDetails2 invoices in item_order_invoices rows. Each row is bound to its invoice and
 * to the one ProductPresenter passed in.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.OrderDetails2
import app.ui.actions.ProductPresenter
import app.ui.binding.AbstractUserBinding
import `in`.sahit.R

/**
 * The invoices of an order; a tap on one opens it ([presenter]).
 */
class OrderInvoicesAdapter(private val invoices: ArrayList<OrderDetails2>, private val presenter: ProductPresenter) :
    RecyclerView.Adapter<OrderInvoicesAdapter.InvoiceViewHolder>() {

    class InvoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This may be null. The ?. calls below then skip binding, and the row stays as it was
         * inflated.
         */
        val binding: AbstractUserBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return invoices.size
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.binding?.setCart(invoices[position])
        // A single presenter instance is shared by all invoice rows.
        holder.binding?.setUser(presenter)
        // Applied now, so a recycled row does not show the invoice it held before.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_invoices, parent, false)
        return InvoiceViewHolder(view)
    }
}
