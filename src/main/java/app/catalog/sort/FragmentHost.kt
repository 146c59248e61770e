/*
 * Shows a list of child categories inside a bottom sheet. The `newInstance` method puts the
 * categories into the arguments bundle, and `onCreateView` reads them back, inflates the layout
 * and binds the host activity's home page data model to it. An adapter is attached only when the
 * list has items. `onDestroyView` empties the view cache after the base class tears down the view.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.home.data.Category
import app.ui.actions.FragmentContextWrapper
import app.ui.adapters.NavDrawerCategoryAdapter
import app.ui.binding.ProductCardBinding
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R
import java.util.HashMap

class FragmentHost : BaseBottomSheetFragment() {

    private lateinit var mContentViewBinding: ProductCardBinding
    private lateinit var childCategories: ArrayList<Category>
    private var viewCache: HashMap<Int, View>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_drawer_start_children_categories, container, false)

        // The host context must be a `HomeActivity`, or this cast throws a `ClassCastException`.
        mContentViewBinding.setCardItem((context as HomeActivity).homePageDataModel)

        // This requires arguments set through `newInstance`; `!!` throws when there are none.
        childCategories = arguments!!.getParcelableArrayList("childCategories")

        // With an empty list the RecyclerView gets no adapter and stays blank.
        if (childCategories.size > 0) {
            mContentViewBinding.recyclerView.adapter = NavDrawerCategoryAdapter(this, childCategories)
            // With nested scrolling off, the list does not pass nested scroll events to its
            // parent.
            mContentViewBinding.recyclerView.isNestedScrollingEnabled = false
        }

        mContentViewBinding.setProductItem(FragmentContextWrapper(this))

        return mContentViewBinding.root
    }

    override fun clearCachedViews() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    companion object {

        fun newInstance(childCategories: ArrayList<Category>): FragmentHost {

            val fragment = FragmentHost()

            val bundle = Bundle()
            // This key must match the one read in `onCreateView`.
            bundle.putParcelableArrayList("childCategories", childCategories)
            fragment.arguments = bundle

            return fragment
        }
    }
}
