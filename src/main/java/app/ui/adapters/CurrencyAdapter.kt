/*
 * Lists Coupon records in currency-drawer rows. Each row is bound to its record and to a handler
 * that takes the tap. Rows inflate from the fragment's context rather than from the parent's.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sort.CurrencyFragment
import app.home.data.Coupon
import app.ui.actions.CouponHandler
import app.ui.binding.CouponBinding2
import `in`.sahit.R

/**
 * The store's currencies in the currency sheet; a tap switches to the currency (see [CouponHandler]).
 */
class CurrencyAdapter(private val fragment: CurrencyFragment, private val currencies: ArrayList<Coupon>) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder =
            CurrencyViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_nav_drawer_currencies, parent, false))

    override fun getItemCount(): Int = currencies.size

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.binding.setCoupon(currencies[position])
        // Each bind gives the row a new CouponHandler built with no arguments, so rows share no
        // handler instance.
        holder.binding.setHandler(CouponHandler())
        // Applies the bindings now, so a recycled row shows the new currency at once instead of
        // the one it held before.
        holder.binding.executePendingBindings()
    }

    class CurrencyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is made once per holder and is reused on every later bind of that holder.
         */
        val binding: CouponBinding2 = DataBindingUtil.bind(view)!!
    }
}
