/*
 * Shows a bottom sheet that lists the allowed currencies from the hosting activity's home page
 * data. onCreateView inflates the data-bound layout and stores the binding. onActivityCreated then
 * binds a FragmentHolder, an adapter and vertical dividers to the list, so it must run after
 * onCreateView.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.actions.FragmentHolder
import app.ui.adapters.CurrencyAdapter
import app.ui.binding.RecyclerListBinding
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R

class CurrencyFragment : BaseBottomSheetFragment2() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view from super is discarded; this binding's root is the view returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_currency_bottom_sheet,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setItem(FragmentHolder(this))

        binding.recyclerView.apply {
            // The cast requires the fragment's context to be a HomeActivity, otherwise it throws
            // ClassCastException.
            adapter = CurrencyAdapter(
                this@CurrencyFragment,
                ((this@CurrencyFragment.context as HomeActivity).homePageDataModel.allowedCurrencies)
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
