/*
 * Shows product attribute swatches in a RecyclerView for the product details screen. Each bind
 * stamps the item with its position and binds it as the model. It also gives the row a
 * SwatchConfig callback built from the activity, the layout mode, the selectable flag and the same
 * list instance the adapter draws from. Finally it colours the label by the item's enabled and
 * selected state.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model2.ProductViewModel
import app.ui.actions.SwatchConfig
import app.ui.binding.RelativeTextBinding
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import `in`.sahit.R

class SwatchAdapter(private val activity: ProductDetailsActivity,
                    private val layoutMode: Int,
                    private val selectable: Boolean,
                    val items: ArrayList<ProductViewModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            SwatchViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_attribute_swatch, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val swatch = items.get(position)
        // Writes the position into the item's count on every bind, so each item holds the index it
        // was last shown at.
        swatch.count = position
        val binding = (holder as SwatchViewHolder).binding
        binding?.setModel(swatch)
        // A new SwatchConfig is created on each bind, and it shares this adapter's items list
        // rather than a copy of it.
        binding?.setCallback(SwatchConfig(activity, layoutMode, selectable, this.items))
        binding?.executePendingBindings()
        // Colours are set after executePendingBindings, so this bind's pending bindings run before
        // these direct settings.
        if (items.get(position).enabled) {
            // Selection only matters for enabled items; a disabled item that is also selected
            // still gets the disabled look.
            if (items.get(position).selected) {
                binding?.labelView?.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding?.labelView?.setBackgroundResource(R.color.colorAccent)
            } else {
                binding?.labelView?.setTextColor(ContextCompat.getColor(activity, R.color.text_color_primary))
                binding?.labelView?.setBackgroundResource(R.color.grey_200)
            }
        } else {
            binding?.labelView?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
            binding?.labelView?.setBackgroundResource(R.drawable.disabled_swatch)
        }
    }

    class SwatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null when the layout has no data binding; every use in onBindViewHolder goes through
         * safe calls.
         */
        val binding = DataBindingUtil.bind<RelativeTextBinding>(view)
    }
}
