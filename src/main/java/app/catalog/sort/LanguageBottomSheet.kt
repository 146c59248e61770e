/*
 * Shows a bottom sheet that lists the store data held by the host activity's home page model.
 * onCreateView inflates the data-binding layout and keeps the binding. onActivityCreated then sets
 * the item model, the adapter and a vertical divider on that binding's list. The binding is
 * lateinit, so onCreateView must run first. The host context must be a HomeActivity, or the cast
 * throws.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.actions.ItemListModel
import app.ui.adapters.StoreListAdapter
import app.ui.binding.BaseListBinding
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R

class LanguageBottomSheet : BaseBottomSheetFragment2() {
    lateinit var mContentViewBinding: BaseListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.setItemModel(ItemListModel(this))
        with(mContentViewBinding.itemList) {
            // the fragment's context, not the RecyclerView's
            adapter = StoreListAdapter(this@LanguageBottomSheet, (this@LanguageBottomSheet.context as HomeActivity).homePageDataModel.storeData)
            addItemDecoration(DividerItemDecoration(this@LanguageBottomSheet.context, DividerItemDecoration.VERTICAL))
            // With nested scrolling off, the list does not hand its scroll to a nested-scrolling
            // parent.
            isNestedScrollingEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
