/*
 * Shows a list of strings, one item_tier_price row each. It passes the string at a position to
 * ImageBinder.BindingAdapters.setWebContent for the row's webView. The holder binds its view once
 * when it is created and exposes the binding. Binding steps are skipped for a holder whose binding
 * is null.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WebBackgroundBinding
import app.util.ImageBinder
import `in`.sahit.R

class TierPriceAdapter(val mContext: Context, val mListData: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: TierPriceViewHolder = holder as TierPriceViewHolder
        val tierPriceString: String = mListData[position]
        // The string goes to the web view by a direct call, not a binding variable, so each bind
        // of a reused row sets it again.
        viewHolder.getBinding()?.let { ImageBinder.BindingAdapters.setWebContent(it.webView, tierPriceString) }
        viewHolder.getBinding()?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.item_tier_price, parent, false)

        return TierPriceViewHolder(view)
    }

    class TierPriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: WebBackgroundBinding? = DataBindingUtil.bind(itemView)

        fun getBinding(): WebBackgroundBinding? {
            return binding
        }
    }
}
