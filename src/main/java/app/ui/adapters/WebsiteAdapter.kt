/*
 * Lists WebsiteData records in website-drawer rows. Each row is bound to its record and to a
 * handler that takes the tap. Rows inflate from the fragment's context rather than from the
 * parent's.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sort.AccountFragment
import app.home.data.WebsiteData
import app.ui.actions.ItemClickHandler
import app.ui.binding.ListItemBaseBinding
import `in`.sahit.R

/**
 * The store's websites in the website sheet; a tap switches to the website (see [ItemClickHandler]).
 */
class WebsiteAdapter(private val fragment: AccountFragment, private val websites: ArrayList<WebsiteData>) : RecyclerView.Adapter<WebsiteAdapter.WebsiteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteViewHolder =
            WebsiteViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_nav_drawer_websites, parent, false))

    override fun getItemCount(): Int = websites.size

    override fun onBindViewHolder(holder: WebsiteViewHolder, position: Int) {
        holder.binding.setModel(websites[position])
        // Each bind gives the row a new ItemClickHandler built with no arguments, so rows share no
        // handler instance.
        holder.binding.setPresenterBinding(ItemClickHandler())
        // Applied now, so a recycled row shows the new website at once instead of the one it held
        // before.
        holder.binding.executePendingBindings()
    }

    class WebsiteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is made once per holder and is reused on every later bind.
         */
        val binding: ListItemBaseBinding = DataBindingUtil.bind(view)!!
    }
}
