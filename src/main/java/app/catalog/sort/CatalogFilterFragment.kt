package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.catalog.LayeredFilter
import app.ui.binding.FragmentFilterBottomSheetBinding
import app.ui.binding.ImageTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.CatalogActivity
import `in`.sahit.R

/**
 * The catalog's filter sheet: the filters chosen (each with a button that takes it off, and "clear
 * all"), the filterable attributes on the left and the options of the chosen attribute on the right.
 * Choosing an option filters the listing at once.
 */
class CatalogFilterFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentFilterBottomSheetBinding

    /** The attribute whose options are shown. */
    private var shownFilter = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_bottom_sheet, container, false)
        mContentViewBinding.clearAll.setOnClickListener(ClearFiltersListener(this))
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateFilters(true, false)
    }

    /**
     * Shows the filters chosen and the filterable attributes; [showOptions] shows the options of the
     * attribute shown last; [reload] loads the listing again with the filters chosen.
     */
    fun updateFilters(showOptions: Boolean, reload: Boolean) {
        val activity = context as CatalogActivity
        if (filters.isEmpty() || activity.selectedFilters().isEmpty()) {
            filters = ArrayList(activity.mContentViewBinding.mModel?.layeredData ?: ArrayList())
        }
        if (reload) {
            activity.pageNumber = 1
            activity.loadProducts()
        }

        val chosen = mContentViewBinding.selectedFiltersLayout
        chosen.removeAllViews()
        for (entry in activity.selectedFilters().entries) {
            val filter = filters.firstOrNull { it.code == entry.key } ?: continue
            val option = filter.options.firstOrNull { it.id == entry.value } ?: continue
            val chip: ImageTextBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_catalog_selected_filter, chosen, false)
            chip.setLabel(filter.label + ": " + option.label)
            chip.icon.setOnClickListener(RemoveFilterListener(this, entry))
            chip.executePendingBindings()
            chosen.addView(chip.root)
        }
        val anyChosen = activity.selectedFilters().isNotEmpty()
        chosen.visibility = if (anyChosen) View.VISIBLE else View.GONE
        mContentViewBinding.clearAll.visibility = if (anyChosen) View.VISIBLE else View.GONE

        val attributes = mContentViewBinding.leftContainer
        attributes.removeAllViews()
        filters.forEachIndexed { index, filter ->
            val row = AppCompatTextView(requireContext())
            row.text = filter.label
            row.setPadding(PADDING, PADDING, PADDING, PADDING)
            row.setTextColor(ContextCompat.getColor(requireContext(), if (index == shownFilter) R.color.colorAccent else R.color.text_color_primary))
            row.setOnClickListener {
                shownFilter = index
                updateFilters(true, false)
            }
            attributes.addView(row)
        }
        if (showOptions) {
            showOptions(filters.getOrNull(shownFilter))
        }
    }

    /** The options of [filter]: a tap on one filters the listing by it. */
    private fun showOptions(filter: LayeredFilter?) {
        val options = mContentViewBinding.rightContainer
        options.removeAllViews()
        mContentViewBinding.label.text = filter?.label ?: ""
        if (filter == null) {
            return
        }
        val activity = context as CatalogActivity
        for (option in filter.options) {
            val row = AppCompatTextView(requireContext())
            row.text = if (option.count.isEmpty()) option.label else option.label + " (" + option.count + ")"
            row.setPadding(PADDING, PADDING, PADDING, PADDING)
            val selected = activity.selectedFilters()[filter.code] == option.id
            row.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.colorAccent else R.color.text_color_primary))
            row.setOnClickListener {
                activity.selectedFilters()[filter.code] = option.id
                updateFilters(true, true)
            }
            options.addView(row)
        }
    }

    companion object {
        private const val PADDING = 24

        /** The filterable attributes of the listing as it was before filtering (so that they stay to choose from). */
        @JvmStatic
        var filters = ArrayList<LayeredFilter>()

        /** A chosen filter was taken off in [fragment]: loads the listing again and shows what is left. */
        @JvmStatic
        fun onFilterRemoved(fragment: CatalogFilterFragment) {
            fragment.updateFilters(true, true)
        }
    }
}
