package app.ui.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.model.CartItem
import app.catalog.sort.CartBottomSheet
import app.ui.actions.CartActionHandler
import app.ui.binding.ProductPriceBinding2
import app.ui.binding.TableBinding
import app.util.AppUtils
import app.util2.TextHelpers
import `in`.sahit.R
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class CartItemAdapter(private val fragment: CartBottomSheet, private val listData: ArrayList<CartItem>,
                      private val isEditable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val cartItemViewHolder = viewHolder as CartItemViewHolder
        val model = listData[position]
        val mBinding = cartItemViewHolder.binding as ProductPriceBinding2?

        cartItemViewHolder.binding?.summary = model
        if (!fragment.viewModel.cartData!!.isDownloadable) {
            fragment.viewModel.cartData!!.isDownloadable = model.productType == "downloadable"
        }
        if (model.optionItems.size > 0) {
            cartItemViewHolder.binding?.dataTable?.removeAllViews()

            for (optionItem in model.optionItems) {
                val TR = TableRow(fragment.context)
                TR.layoutParams = TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT)
                TR.gravity = Gravity.CENTER_VERTICAL

                // create TextView
                val labelTV = TextView(fragment.context)
                labelTV.layoutParams = TableRow.LayoutParams(
                        AppUtils.screenWidth / 4,
                        TableRow.LayoutParams.WRAP_CONTENT)
                labelTV.setPadding(0, 12, 0, 0)
                labelTV.textSize = 12f
                labelTV.setTextColor(ContextCompat.getColor(fragment.context!!, R.color.text_color_secondary))
                labelTV.typeface = TypefaceUtils.load(fragment.context!!.assets, "fonts/Montserrat-SemiBold.ttf")
                labelTV.text = optionItem.label + fragment.getString(R.string.colon)
                TR.addView(labelTV)

                // create TextView
                val valueTV = TextView(fragment.context)
                valueTV.layoutParams = TableRow.LayoutParams(
                        ((AppUtils.screenWidth).toDouble() / 3.5).toInt(),
                        TableRow.LayoutParams.WRAP_CONTENT)
                valueTV.setPadding(10, 12, 10, 0)
                valueTV.textSize = 12f
                valueTV.setTextColor(ContextCompat.getColor(fragment.context!!, R.color.text_color_primary))
                valueTV.typeface = TypefaceUtils.load(fragment.context!!.assets, "fonts/Montserrat-SemiBold.ttf")
                var optionText = optionItem.value[0]
                for (i in 1 until optionItem.value.size) {
                    optionText = TextHelpers.newBuilderWithTwoStrings(optionText, "\n").append(optionItem.value[i]).toString()
                }
                valueTV.text = optionText
                TR.addView(valueTV)

                cartItemViewHolder.binding?.dataTable?.addView(TR)
            }
        }

        if (model.messages.isNotEmpty()) {
            cartItemViewHolder.binding?.footerLayout?.removeAllViews()
            for (message in model.messages) {
                val tv = TextView(fragment.context)
                tv.text = message.text
                tv.textSize = 12f
                tv.setPadding(10, 5, 10, 5)
                if (message.type == "error") tv.setTextColor(ContextCompat.getColor(fragment.context!!, android.R.color.holo_red_light))
                else tv.setTextColor(ContextCompat.getColor(fragment.context!!, android.R.color.holo_orange_light))
                cartItemViewHolder.binding?.footerLayout?.addView(tv)
            }
        }
        cartItemViewHolder.binding?.model = CartActionHandler(fragment)
        cartItemViewHolder.binding?.isExpanded = isEditable
        cartItemViewHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(fragment.context).inflate(R.layout.item_cart_item_list, viewGroup, false)
        return CartItemViewHolder(view)
    }

    companion object {
        class CartItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding: TableBinding? = DataBindingUtil.bind(view)
        }
    }
}
