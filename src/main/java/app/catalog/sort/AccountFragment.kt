/*
 * Shows a bottom sheet that lists website entries taken from the hosting activity's home page
 * data. onCreateView inflates the data-bound layout and keeps the binding. onActivityCreated then
 * sets a view model, an adapter and vertical dividers on the list, so it depends on onCreateView
 * having run first.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.actions.ContentViewModel
import app.ui.adapters.WebsiteAdapter
import app.ui.binding.ContentListBinding
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R

class AccountFragment : BaseBottomSheetFragment2() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContentListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view from super is discarded; this binding's root is the view returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_website_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(ContentViewModel(this))

        binding.recyclerView.apply {
            // The cast requires the fragment's context to be a HomeActivity, otherwise it throws
            // ClassCastException.
            adapter = WebsiteAdapter(
                this@AccountFragment,
                ((this@AccountFragment.context as HomeActivity).homePageDataModel.websiteData)
            )
        }

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // The list does not pass its scrolls to a nested-scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false
    }
}
