/*
 * Turns a list of HomeState sections into home-screen rows. getItemViewType gives each section its
 * SectionType's index, onCreateViewHolder maps that index back to a layout, and onBindViewHolder
 * casts the row's generic binding to the class that layout has and fills it from the section.
 * Several rows nest adapters of their own in horizontal lists: categories, recently viewed
 * products and user levels. The carousel row turns through HomeBannerPagerAdapter pages on a Timer
 * kept in the section itself. Every grid product card receives one list of all grid products,
 * collected from the sections at bind time.
 */
package app.ui.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeState
import app.home.SectionType
import app.ui.actions.CardItem
import app.ui.actions.CategoryNavigator3
import app.ui.actions.DeepLinkNavigator
import app.ui.actions.HomeActivityHolder
import app.ui.binding.AbstractOrderBinding
import app.ui.binding.BaseGridBinding
import app.ui.binding.ButtonBinding
import app.ui.binding.ContainerListBinding
import app.ui.binding.LottieHeaderBinding
import app.ui.binding.PagerBinding
import app.ui.binding.PlainRecyclerBinding
import app.ui.binding.ReportCardBinding
import app.ui.binding.TagBinding
import app.ui.binding.TitleBinding2
import app.ui.binding.TitleBinding3
import app.ui.binding.TotalCardBinding
import app.ui.binding.ZoomImageBinding
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R
import java.util.Timer
import kotlin.concurrent.scheduleAtFixedRate

/**
 * The rows of the home screen, one view type for each [SectionType] of [HomeState].
 */
class HomeAdapter(private val activity: HomeActivity, private val sections: ArrayList<HomeState>) : RecyclerView.Adapter<HomeAdapter.SectionViewHolder>() {

    override fun getItemCount(): Int = sections.size

    /**
     * View types are SectionType.index values, not enum ordinals; onCreateViewHolder looks the
     * index up again to find the type.
     */
    override fun getItemViewType(position: Int): Int = sections[position].sectionType.index

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        // first throws if no SectionType has this index. Types coming from getItemViewType always
        // have one.
        val layout = when (SectionType.values().first { it.index == viewType }) {
            SectionType.TOP_CATEGORY_SECTION -> R.layout.item_homepage_categories
            SectionType.CAROUSAL_SCECTION -> R.layout.image_carousel_layout
            SectionType.OFFERS_SECTION -> R.layout.item_offer_banners_rv
            SectionType.RECENTLY_VIEWED_SECTION -> R.layout.item_homepage_recently_viewed
            SectionType.REACHED_BOTTOM_SECTION -> R.layout.item_homepage_reached_bottom
            SectionType.HEADER_SECTION -> R.layout.item_product_category_title
            SectionType.PRODUCT_CATEGORY_BUTTON_SECTION -> R.layout.item_product_grid_button
            SectionType.GRID_PRODUCT -> R.layout.item_product_grid_view
            SectionType.CURRENT_REWARDS_SECTION -> R.layout.item_current_rewards_row
            SectionType.USER_ACCOUNT_SECTION -> R.layout.item_user_account_row
            SectionType.USER_LEVEL_SECTION -> R.layout.item_user_level_row
            SectionType.USER_CASHBACK_SECTION -> R.layout.item_user_cashback_row
            SectionType.USER_INVITE_NEIGHBOURS_SECTION -> R.layout.item_user_invite_neighbours_row
        }
        // Inflates with the activity as context, not the parent's context.
        return SectionViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = sections[position]
        when (section.sectionType) {
            SectionType.TOP_CATEGORY_SECTION -> {
                // Each cast has to match the layout chosen in onCreateViewHolder for the same
                // type; a mismatch throws ClassCastException here.
                val binding = holder.binding as BaseGridBinding
                binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                // A new nested adapter is set on every bind and replaces the one the recycled row
                // had.
                binding.recyclerView.adapter = FeaturedCategoryAdapter(CategoryNavigator3(activity), section.categoryTiles)
            }
            SectionType.CAROUSAL_SCECTION -> {
                val binding = holder.binding as PagerBinding
                // A carousel section has to carry homeSection; if it is null, !! throws here.
                val homeSection = section.homeSection!!
                binding.setPageData(homeSection)
                binding.pager.adapter = HomeBannerPagerAdapter(activity, homeSection.banners)
                // The carousel is started on every bind. startCarousel cancels the section's
                // earlier timer first, so each section keeps at most one timer.
                startCarousel(section, binding)
            }
            SectionType.OFFERS_SECTION -> {
                val binding = holder.binding as ZoomImageBinding
                binding.setZoomImageData(section.bannerImage)
                // Taps on the offer banner go to a DeepLinkNavigator over the activity.
                binding.setZoomViewModel(DeepLinkNavigator(activity))
            }
            SectionType.RECENTLY_VIEWED_SECTION -> {
                val binding = holder.binding as ContainerListBinding
                binding.itemList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                binding.itemList.adapter = ProductScrollerAdapter(activity, section.productTiles)
            }
            SectionType.REACHED_BOTTOM_SECTION -> (holder.binding as TagBinding).setViewModel(HomeActivityHolder(activity))
            SectionType.HEADER_SECTION -> (holder.binding as TitleBinding3).setTitleText(section.header)
            SectionType.PRODUCT_CATEGORY_BUTTON_SECTION -> {
                val binding = holder.binding as AbstractOrderBinding
                // The button row receives the activity's whole product list.
                binding.setOrder(CardItem(activity, activity.allProductsList))
                binding.setOrderNumber(section.header)
                binding.setOrderDate(section.label)
            }
            SectionType.GRID_PRODUCT -> {
                val binding = holder.binding as LottieHeaderBinding
                binding.setCardData(section.productTile)
                // Every grid card gets the full list of grid products. gridProducts scans all
                // sections again on each bind.
                binding.setCardState(CardItem(activity, gridProducts()))
                // The adapter position is passed, not the index within the grid. For example, with
                // three sections before the grid, the first grid card gets 3.
                binding.setCount(position)
            }
            SectionType.CURRENT_REWARDS_SECTION -> {
                val binding = holder.binding as TitleBinding2
                binding.titleView.text = section.header
                binding.root.setOnClickListener(UserLevelsClickListener(activity))
            }
            SectionType.USER_ACCOUNT_SECTION -> (holder.binding as TotalCardBinding).container.setOnClickListener(HowItWorksClickListener(activity))
            SectionType.USER_LEVEL_SECTION -> {
                val binding = holder.binding as PlainRecyclerBinding
                // A null items list gives an empty horizontal row of levels.
                val levels = section.items ?: ArrayList()
                binding.list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                binding.list.adapter = UserLevelRowAdapter(levels, UserLevelsClickListener(activity))
            }
            SectionType.USER_CASHBACK_SECTION -> {
                val binding = holder.binding as ReportCardBinding
                binding.setReport(section.item)
                binding.setLoading(false)
                // The card is expanded only when the section's count is positive; a count of 0
                // leaves it collapsed.
                binding.setExpanded(section.count > 0)
                binding.root.setOnClickListener(UserLevelsClickListener(activity))
            }
            SectionType.USER_INVITE_NEIGHBOURS_SECTION -> (holder.binding as ButtonBinding).button.setOnClickListener(ReferAndEarnClickListener(activity))
        }
        // Flushes whichever binding was filled above, so the row shows this section rather than
        // the data of a recycled row.
        holder.binding.executePendingBindings()
    }

    /** The products of the grid rows, in the order they are shown (the list the product pages page through). */
    private fun gridProducts() = ArrayList(sections.filter { it.sectionType == SectionType.GRID_PRODUCT }.mapNotNull { it.productTile })

    /** Turns the carousel's page every few seconds until the home screen purges its timers. */
    private fun startCarousel(section: HomeState, binding: PagerBinding) {
        // Drops any timer this section already had, so binding the carousel again does not add
        // timers.
        section.refreshTimer?.cancel()
        val pageCount = section.homeSection!!.banners.size
        // With 0 or 1 banners there is nothing to turn, so no timer is kept.
        if (pageCount < 2) {
            section.refreshTimer = null
            return
        }
        // The Timer runs on its own thread, so each page change is posted to the main looper,
        // where views must be changed.
        val handler = Handler(Looper.getMainLooper())
        section.refreshTimer = Timer().apply {
            // The first turn comes after 5 seconds and then one every 5 seconds. At a fixed rate,
            // late runs catch up rather than shifting the schedule.
            scheduleAtFixedRate(CAROUSEL_PERIOD, CAROUSEL_PERIOD) {
                // The page index wraps past the last page. For example, with 4 banners the pages
                // go 0, 1, 2, 3, 0.
                handler.post { binding.pager.currentItem = (binding.pager.currentItem + 1) % pageCount }
            }
        }
    }

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Typed as the base ViewDataBinding because the layout differs by view type;
         * onBindViewHolder casts it.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
    }

    companion object {
        /**
         * The time between carousel turns, in milliseconds.
         */
        private const val CAROUSEL_PERIOD = 5000L
    }
}
