/*
 * Shows a list of order lines in a RecyclerView, with each line's options drawn as a table built
 * in code. onCreateViewHolder inflates the item layout, and the holder attaches a data binding to
 * it. onBindViewHolder sets the order line as the view model, clears the table and adds one row
 * per option. It then sets a ReviewOptionHelper and flushes pending bindings. The list passed in
 * is read by position, and its size gives the item count.
 */
package app.ui.adapters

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
import app.order.model.OrderLine
import app.order.model2.OptionsItem
import app.ui.actions.ReviewOptionHelper
import app.ui.binding.ShimmerTableBinding2
import app.util.AppUtils
import `in`.sahit.R
import java.util.ArrayList
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class OrderProductReviewAdapter(val mContext: Context, private val mListData: ArrayList<OrderLine>)
      : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_order_product_review, parent, false)
        return OrderProductReviewViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates OrderProductReviewViewHolder.
        val orderProductReviewViewHolder = holder as OrderProductReviewViewHolder
        val eachListData: OrderLine = mListData[position]
        orderProductReviewViewHolder.binding?.setViewModel(eachListData)
        // Recycled holders still carry rows from an earlier item, so the table is cleared first;
        // without this, options would pile up across binds.
        orderProductReviewViewHolder.binding?.table?.removeAllViews()
        if (eachListData.options.size > 0) {
            for (optionIterator in 0 until eachListData.options.size) {
                val optionItem : OptionsItem = eachListData.options[optionIterator]
                val tableRow = TableRow(mContext)
                tableRow.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT)
                tableRow.gravity = Gravity.CENTER_VERTICAL
                val textViewKey = TextView(mContext)
                // The key column takes a quarter of the screen width and the value column
                // screenWidth / 3.5 truncated, so 1080 px gives 270 and 308.
                val width = AppUtils.screenWidth / 4
                textViewKey.layoutParams = TableRow.LayoutParams(width, TableRow.LayoutParams.WRAP_CONTENT)
                textViewKey.setPadding(0, 12, 0, 0)
                textViewKey.textSize = 15f
                textViewKey.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_secondary))
                textViewKey.typeface = TypefaceUtils.load(mContext.assets, "fonts/Montserrat-SemiBold.ttf")
                textViewKey.text = optionItem.label + mContext.getString(R.string.colon)
                tableRow.addView(textViewKey)
                val textViewValue = TextView(mContext)
                val valueWidth = (AppUtils.screenWidth / 3.5).toInt()
                textViewValue.layoutParams = TableRow.LayoutParams(valueWidth, TableRow.LayoutParams.WRAP_CONTENT)
                textViewValue.setPadding(10, 12, 10, 0)
                textViewValue.textSize = 15f
                textViewValue.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_primary))
                textViewValue.typeface = TypefaceUtils.load(mContext.assets, "fonts/Montserrat-SemiBold.ttf")

                // Each option value goes on its own line
                var valStr = optionItem.value[0]
                for(i in 1 until optionItem.value.size){
                    valStr = valStr + "\n" + optionItem.value[i]
                }

                textViewValue.text = (valStr)
                tableRow.addView(textViewValue)
                orderProductReviewViewHolder.binding?.table?.addView(tableRow)
            }
        }
        orderProductReviewViewHolder.binding?.setCartSummary(ReviewOptionHelper(mContext))
        // Pushes the variable changes to the views now rather than on the next frame, so a
        // recycled row never shows the previous item's data.
        orderProductReviewViewHolder.binding?.executePendingBindings()
    }


    class OrderProductReviewViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each use goes through safe calls, so a null binding turns the bind steps into no-ops.
         */
        val binding: ShimmerTableBinding2? = DataBindingUtil.bind(itemView)
    }
}
