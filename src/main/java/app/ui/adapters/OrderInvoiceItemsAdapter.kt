/*
 * Shows each order item of an invoice as one row: onCreateViewHolder inflates the item layout and
 * wraps it in a holder that binds it through data binding, and onBindViewHolder sets the item on
 * that binding. Below the bound fields it rebuilds, in code, a table with one two-cell row per
 * option of the item, a label cell and a value cell. The rows are created on every bind, so
 * recycled views never keep another item's options. The adapter reads listData directly and holds
 * no other state.
 */
package app.ui.adapters

import app.order.model2.OrderItem3
import app.ui.binding.TableBinding2
import app.util.AppUtils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.sahit.R

import java.util.ArrayList

import uk.co.chrisjenx.calligraphy.TypefaceUtils

class OrderInvoiceItemsAdapter(val context: Context, val listData: ArrayList<OrderItem3>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        val myHolder: OrderInvoiceViewHolder = holder as OrderInvoiceViewHolder
        val model = listData[position]

        myHolder.binding?.item = model

        // Recycled holders still carry the previous item's rows, so the table is emptied before
        // new rows go in.
        myHolder.binding?.table?.removeAllViews()
        if(model.options.size > 0) {
            for (i in 0 until model.options.size) {
                val option = model.options[i]

                val tableRow = TableRow(context)

                tableRow.layoutParams = TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT
                )

                tableRow.gravity = Gravity.CENTER_VERTICAL

                //for storing heading
                val heading = TextView(context)
                // Cell width is a quarter of AppUtils.screenWidth, so with 1080 it is 270.
                heading.layoutParams =
                    TableRow.LayoutParams(AppUtils.screenWidth / 4, TableRow.LayoutParams.WRAP_CONTENT)
                heading.setPadding(0, 12, 0, 0)
                heading.textSize = 12f
                heading.setTextColor(ContextCompat.getColor(context, R.color.text_color_secondary))

                heading.typeface =
                    TypefaceUtils.load(context.assets, "fonts/Montserrat-SemiBold.ttf")
                heading.text = option.label + context.getString(R.string.colon)

                tableRow.addView(heading)

                //for storing values
                val values = TextView(context)
                // Width is screenWidth divided by 3.5, truncated: with 1080 that is 308.57, so
                // 308.
                values.layoutParams = TableRow.LayoutParams(
                    (AppUtils.screenWidth /3.5).toInt(),
                    TableRow.LayoutParams.WRAP_CONTENT
                )

                values.setPadding(10, 12, 10, 0)
                values.textSize = 12f
                values.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))

                values.typeface = TypefaceUtils.load(context.assets, "fonts/Montserrat-SemiBold.ttf")

                // Joins the option's values with line breaks, so ["Red","Large"] shows as two
                // lines in one cell.
                var display: String = option.value[0]
                for (i in 1 until option.value.size) {
                    display = display + "\n" + option.value[i]

                }
                values.text = display

                tableRow.addView(values)
                myHolder.binding?.table?.addView(tableRow)
            }
        }

        // Applies the new item to the views now rather than on the next frame, so the row is
        // measured with its current data.
        myHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_order_invoice_items, parent, false)
        return OrderInvoiceViewHolder(view)
    }


    class OrderInvoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TableBinding2?

        init {
            binding = DataBindingUtil.bind(view)
        }
    }

}
