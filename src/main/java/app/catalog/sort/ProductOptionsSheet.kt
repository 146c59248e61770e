/*
 * A bottom sheet listing an item's chosen options in a table. newInstance stores the list in the
 * arguments. onCreateView builds one TableRow per option in code, with a label cell and a value
 * cell, and appends each row to the layout's table.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.order.model2.OptionsItem
import app.ui.binding.TableBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.sahit.R

/**
 * The options an item was chosen with (of an order's or the wishlist's item), one row each: the
 * option's name and the values chosen.
 */
class ProductOptionsSheet : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: TableBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_options_bottom_sheet, container, false)
        // Missing arguments give an empty list, so the sheet then shows an empty table.
        val options: ArrayList<OptionsItem> = requireArguments().getParcelableArrayList(KEY_PRODUCT_OPTIONS) ?: ArrayList()
        // One spacing value is used on all four sides of both cells.
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_generic)
        for (option in options) {
            val row = TableRow(requireContext())
            val label = AppCompatTextView(requireContext())
            label.text = option.label
            label.setPadding(padding, padding, padding, padding)
            val value = AppCompatTextView(requireContext())
            // Several values go into one cell; ["Red", "Large"] becomes "Red, Large".
            value.text = option.value.joinToString(", ")
            value.setPadding(padding, padding, padding, padding)
            row.addView(label)
            row.addView(value)
            // Rows are appended in list order, after whatever the layout already puts in the
            // table.
            mContentViewBinding.tableLayout.addView(row)
        }
        return mContentViewBinding.root
    }

    companion object {
        private const val KEY_PRODUCT_OPTIONS = "productOptions"

        fun newInstance(productOptions: ArrayList<OptionsItem>): ProductOptionsSheet {
            val sheet = ProductOptionsSheet()
            // The list is kept in the arguments, so it outlives recreation of the sheet.
            sheet.arguments = Bundle().apply { putParcelableArrayList(KEY_PRODUCT_OPTIONS, productOptions) }
            return sheet
        }
    }
}
