/*
 * Builds the home screen's navigation drawer from the homePageDataModel of the hosting
 * HomeActivity. onCreateView fills four lists: categories, account pages, preferences and
 * information pages. Each list goes through showRows into a DrawerRowAdapter, whose bind lambda
 * casts the row's generated binding to the type of its layout and hands it a navigator holding
 * this fragment. Rows that depend on state are filtered here: account pages appear only for a
 * logged-in customer, and a preference row appears only when there is more than one choice.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.data.TitleItem
import app.order.model2.Choice
import app.order.model2.IdNamePair
import app.ui.actions.CategoryNavigator
import app.ui.actions.DrawerFragmentNavigator
import app.ui.actions.HomeMenuNavigator
import app.ui.actions.OptionClickHandler
import app.ui.actions.ProductItem
import app.ui.binding.ImageTextBinding2
import app.ui.binding.ItemDetailBinding
import app.ui.binding.SettingsBinding3
import app.ui.binding.TitleSummaryBinding
import app.ui.binding.WishlistBinding
import app.util.DeviceUtils
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R

/**
 * The start of the home screen's drawer: the greeting and the account header, the store's categories
 * (a category with children opens them in the drawer), the customer's account pages, the preferences
 * (website, language, currency, settings) and the store's information pages.
 */
class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; onResume reads it too, so neither may run before the view is
     * created.
     */
    lateinit var mContentViewBinding: WishlistBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_drawer_start, container, false)
        // The cast needs the host to be HomeActivity; any other host throws ClassCastException
        // here.
        val homePageData = (context as HomeActivity).homePageDataModel
        mContentViewBinding.setCart(HomeMenuNavigator(this))
        mContentViewBinding.setAddress(homePageData)
        mContentViewBinding.setLoading(false)
        mContentViewBinding.setEmpty(false)

        // Each layout passed to showRows must match the binding class its lambda casts to, or
        // binding a row throws ClassCastException.
        showRows(mContentViewBinding.categoryList, R.layout.item_nav_drawer_category, homePageData.categories) { binding, category ->
            (binding as ImageTextBinding2).setItem(category)
            binding.setViewState(CategoryNavigator(this))
        }

        // Stays empty when the customer is logged out, so the account list then shows no rows.
        val accountRows = ArrayList<Choice>()
        if (DeviceUtils.isLoggedIn(requireContext())) {
            // Each row gets its fixed id, its resolved title and its position in ACCOUNT_ROWS (0
            // for the dashboard, 8 for the last).
            ACCOUNT_ROWS.forEachIndexed { index, (id, title) -> accountRows.add(Choice(id, getString(title), index)) }
        }
        showRows(mContentViewBinding.productList, R.layout.item_nav_drawer_account, accountRows) { binding, row ->
            (binding as SettingsBinding3).setSettings(ProductItem(this))
            binding.setProfile(row)
        }

        val preferenceRows = ArrayList<IdNamePair>()
        // A single website offers nothing to switch to, so the row only appears when there are two
        // or more.
        if (homePageData.websiteData.size > 1) preferenceRows.add(IdNamePair(101, getString(R.string.website)))
        // Stores are counted across all store groups; two groups with one store each give 2, so
        // the language row is shown.
        if (homePageData.storeData.sumOf { it.stores.size } > 1) preferenceRows.add(IdNamePair(102, getString(R.string.language)))
        if (homePageData.allowedCurrencies.size > 1) preferenceRows.add(IdNamePair(103, getString(R.string.currency)))
        // Settings is always added, so this list is never empty.
        preferenceRows.add(IdNamePair(104, getString(R.string.settings)))
        showRows(mContentViewBinding.variantList, R.layout.item_nav_drawer_preferences, preferenceRows) { binding, row ->
            (binding as ItemDetailBinding).setItem(row)
            binding.setViewModel(DrawerFragmentNavigator(this))
        }

        // This list is looked up by id instead of through a binding field; the row type is written
        // out because the lambda cannot infer it here.
        showRows(mContentViewBinding.root.findViewById(R.id.nav_drawer_others_rv), R.layout.item_nav_drawer_cms, homePageData.cmsData) { binding, page: TitleItem ->
            (binding as TitleSummaryBinding).details = page
            binding.summaryState = OptionClickHandler(this)
            // Marks every expression dirty so the adapter's executePendingBindings re-evaluates
            // all of them.
            binding.invalidateAll()
        }
        return mContentViewBinding.root
    }

    /** Back on Home: the header reads the customer again (a name changed in the account information). */
    override fun onResume() {
        super.onResume()
        mContentViewBinding.invalidateAll()
    }

    /** Fills [list] with a row of [layout] for each of [items], bound by [bind]. */
    private fun <T> showRows(list: RecyclerView, layout: Int, items: List<T>, bind: (ViewDataBinding, T) -> Unit) {
        // Every list gets its own layout manager, because one RecyclerView's manager cannot be
        // shared with another.
        list.layoutManager = LinearLayoutManager(context)
        // Off so the list scrolls along with the drawer's outer content rather than on its own.
        list.isNestedScrollingEnabled = false
        list.adapter = DrawerRowAdapter(layout, items, bind)
    }

    /** The rows of one of the drawer's lists. */
    private class DrawerRowAdapter<T>(private val layout: Int, private val items: List<T>, private val bind: (ViewDataBinding, T) -> Unit) :
            RecyclerView.Adapter<DrawerRowAdapter.RowViewHolder>() {

        /**
         * There is only one view type, so every row of an adapter inflates the same layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
                RowViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            // The row holds whatever binding the layout generated; bind casts it to the concrete
            // type.
            bind(holder.binding, items[position])
            // Applies the values at once, so the row is measured with its data and not one frame
            // later.
            holder.binding.executePendingBindings()
        }

        class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * bind returns null for a layout without data binding, and the !! then throws.
             */
            val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        }
    }

    /**
     * The list order sets both the row order and the index each Choice receives.
     */
    companion object {
        /** The customer's account pages, by the ids [ProductItem.navigate] opens. */
        private val ACCOUNT_ROWS = listOf(
                101 to R.string.dashboard,
                102 to R.string.my_wishlist,
                103 to R.string.my_orders,
                104 to R.string.my_downloadable_products,
                105 to R.string.my_product_reviews,
                106 to R.string.activity_title_address_book,
                107 to R.string.account_information,
                108 to R.string.activity_title_bank_details,
                109 to R.string.my_shared_products
        )
    }
}
