/*
 * RecyclerView adapter that shows each OrderItem of the given list in a data-bound row, with one
 * table row added for each of its options. onCreateViewHolder inflates the row layout and binds it
 * inside OrderItemsViewHolder. onBindViewHolder sets the summary, rebuilds the option table
 * through createOptionTableRow, then attaches an OrderNavigator and the callback before flushing
 * the bindings.
 */
package app.ui.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.OptionsItem
import app.order.model2.OrderItem
import app.ui.actions.OrderNavigator
import app.ui.binding.SummaryTableBinding
import app.util.AppUtils
import app.util2.TextHelpers
import `in`.sahit.R

class OrderItemsAdapter(
    val mContext: Context,
    val mListData: ArrayList<OrderItem>,
    val listener: OrderNavigator.OrderCallback?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only OrderItemsViewHolder, whatever
        // the view type.
        val orderItemViewHolder = holder as OrderItemsViewHolder
        val orderItem: OrderItem = mListData[position]

        orderItemViewHolder.binding?.summary = orderItem
        // Holders are recycled, so without this clear the option rows of the previously bound item
        // would stay and the new ones would be appended after them.
        orderItemViewHolder.binding?.table?.removeAllViews()
        if (orderItem.options.size > 0) {
            for (optionItem: OptionsItem in orderItem.options) {
                val tableRow = createOptionTableRow(optionItem)

                // Adding the row to the table.
                orderItemViewHolder.binding?.table?.addView(tableRow)
            }
        }
        // A new OrderNavigator is built on every bind rather than shared across rows.
        orderItemViewHolder.binding?.item = OrderNavigator(mContext)
        orderItemViewHolder.binding?.stats = listener
        // Applies the bound variables now instead of on the next frame, so the row has its final
        // content when RecyclerView measures it.
        orderItemViewHolder.binding?.executePendingBindings()
    }

    /**
     * Builds a two-column row: a label at a quarter of the screen width and a value column at the
     * width divided by 3.5, e.g. a 1080 px screen gives 270 and 308 px.
     */
    private fun createOptionTableRow(optionItem: OptionsItem): TableRow {
        val tableRow = TableRow(mContext)
        tableRow.setLayoutParams(
            TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT
            )
        )
        tableRow.gravity = Gravity.CENTER_VERTICAL

        val label = AppCompatTextView(mContext)
        val width = AppUtils.screenWidth / 4
        label.layoutParams = TableRow.LayoutParams(width, TableRow.LayoutParams.WRAP_CONTENT)
        // Padding and the later padding values are raw pixels, not density-scaled.
        label.setPadding(0, 12, 0, 0)
        label.textSize = 12f
        label.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_color_secondary
            )
        )
        label.text = optionItem.label + mContext.getString(R.string.colon)

        tableRow.addView(label)

        val data = AppCompatTextView(mContext)
        data.layoutParams = TableRow.LayoutParams(
            (AppUtils.screenWidth / 3.5).toInt(),
            TableRow.LayoutParams.WRAP_CONTENT
        )
        data.setPadding(10, 12, 10, 0)
        data.textSize = 12f
        data.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.text_color_primary
            )
        )
        // The value list needs at least one entry; several are joined with newlines, so
        // ["Red","Blue"] shows as "Red\nBlue".
        var valueString: String = optionItem.value.get(0)
        for (i in 1 until optionItem.value.size) {
            valueString = TextHelpers.newBuilderWithTwoStrings(valueString, "\n")
                .append(optionItem.value.get(i))
                .toString()
        }
        data.text = valueString


        tableRow.addView(data)
        return tableRow
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_order_items, parent, false)

        return OrderItemsViewHolder(view)
    }

    class OrderItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every use in onBindViewHolder goes through safe calls, so a null binding leaves the row
         * unfilled.
         */
        val binding: SummaryTableBinding? = DataBindingUtil.bind(itemView)
    }
}
