/*
 * Rebuilds HomeActivity.homePageSections, the flat list of HomeState rows, from homePageDataModel
 * and allProductsList. makeData first stops the carousel timers on the old sections and then
 * clears the list. It then appends rows in a fixed order: account, user level, cashback, invite,
 * top categories, image carousels, product groups, offers, the all-products grid and a bottom
 * marker. It mutates the activity's list in place and does not notify the adapter itself.
 */
package app.ui.listeners

import app.home.HomeState
import app.home.SectionType
import app.home.data.HomeSection
import app.order.model2.UserLevel
import com.lorvilia.mobikul.activities.HomeActivity
import java.util.ArrayList

/**
 * Extracted from HomeActivity.makeData
 */
class MakeDataCoroutine(val activity: HomeActivity) {
    /**
     * Each row type comes from sectionType, and only the fields that row type needs are set on its
     * HomeState.
     */
    fun makeData() {
        // Stop carousal timers before the sections are rebuilt
        for (section in activity.homePageSections) {
            if (section.sectionType == SectionType.CAROUSAL_SCECTION) {
                // Cancelling and purging the timer and dropping the callback keeps the old
                // carousel sections from running after they are removed from the list.
                section.refreshTimer?.let { it.cancel(); it.purge() }
                section.callback = null
            }
        }

        // The account row is always first after the clear.
        activity.homePageSections.clear()
        activity.homePageSections.add(HomeState().apply { sectionType = SectionType.USER_ACCOUNT_SECTION })

        // Fancy user level structure
        val homeState = HomeState().apply {
            sectionType = SectionType.USER_LEVEL_SECTION
        }
        // The ten tiers are contiguous: each minPrice equals the previous maxPrice, covering 0 to
        // 30000, and cashback rises by 5 per level from 5 to 50. Only levels 1 to 3 set
        // amountShopped, for example 1700 for level 3, which spans 1000 to 2000.
        val level1 = UserLevel(level = 1, cashback = 5, minPrice = 0, maxPrice = 500, amountShopped = 500)
        val level2 = UserLevel(level = 2, cashback = 10, minPrice = 500, maxPrice = 1000, amountShopped = 1000)
        val level3 = UserLevel(level = 3, cashback = 15, minPrice = 1000, maxPrice = 2000, amountShopped = 1700)
        val level4 = UserLevel(level = 4, cashback = 20, minPrice = 2000, maxPrice = 3000)
        val level5 = UserLevel(level = 5, cashback = 25, minPrice = 3000, maxPrice = 5000)
        val level6 = UserLevel(level = 6, cashback = 30, minPrice = 5000, maxPrice = 8000)
        val level7 = UserLevel(level = 7, cashback = 35, minPrice = 8000, maxPrice = 12000)
        val level8 = UserLevel(level = 8, cashback = 40, minPrice = 12000, maxPrice = 15000)
        val level9 = UserLevel(level = 9, cashback = 45, minPrice = 15000, maxPrice = 20000)
        val level10 = UserLevel(level = 10, cashback = 50, minPrice = 20000, maxPrice = 30000)

        val levelArray = ArrayList<UserLevel>()
        levelArray.add(level1)
        levelArray.add(level2)
        levelArray.add(level3)
        levelArray.add(level4)
        levelArray.add(level5)
        levelArray.add(level6)
        levelArray.add(level7)
        levelArray.add(level8)
        levelArray.add(level9)
        levelArray.add(level10)

        // The whole tier list becomes the items of one USER_LEVEL_SECTION row.
        homeState.items = levelArray

        // Add the fancy component in main array
        activity.homePageSections.add(homeState)


        // Add sections for cashback
        val cashbackSection = HomeState().apply {
            sectionType = SectionType.USER_CASHBACK_SECTION
            // The cashback row reuses the level3 object, so it shows the same values as the third
            // tier.
            item = level3
            count = 2
        }
        activity.homePageSections.add(cashbackSection)

        // Add section for Invite neighbours
        activity.homePageSections.add(HomeState().apply { sectionType = SectionType.USER_INVITE_NEIGHBOURS_SECTION })

        // Top Category section
        activity.homePageSections.add(HomeState().apply {
            sectionType = SectionType.TOP_CATEGORY_SECTION
            categoryTiles = activity.homePageDataModel.featuredCategories
        })

        // Banner Image section
        val carousalSections = ArrayList<HomeSection>()
        val productSections = ArrayList<HomeSection>()
        // Carousel entries are split by type, keeping their order: "product" entries go to
        // productSections, "image" entries go to carousalSections, and any other type is dropped.
        if (!activity.homePageDataModel.carousel.isEmpty()) {
            for (section in activity.homePageDataModel.carousel) {
                when {
                    section.type.equals("product") -> productSections.add(section)
                    section.type.equals("image") -> carousalSections.add(section)
                }
            }
        }

        // Add carousal sections to Adapter array thru the coroutine
        for (carousalSection in carousalSections) {
            // Each image carousel becomes its own CAROUSAL_SCECTION row, and these are the rows
            // whose timers are cancelled on the next rebuild.
            activity.homePageSections.add(HomeState().apply {
                homeSection = carousalSection
                sectionType = SectionType.CAROUSAL_SCECTION
            })
        }

        for (productSection in productSections) {
            // Empty product groups add nothing. A group with 4 products adds 6 rows: a header, 4
            // GRID_PRODUCT rows and an explore button.
            if (!productSection.productList.isEmpty()) {
                // Add Header Section
                activity.homePageSections.add(HomeState().apply {
                    header = productSection.label
                    sectionType = SectionType.HEADER_SECTION
                })

                // Add grid product section
                for (product in productSection.productList) {
                    activity.homePageSections.add(HomeState().apply {
                        productTile = product
                        sectionType = SectionType.GRID_PRODUCT
                    })
                }

                // Add explore button for products section
                activity.homePageSections.add(HomeState().apply {
                    // The button row carries the group label as header and the group id as label.
                    header = productSection.label
                    label = productSection.id
                    sectionType = SectionType.PRODUCT_CATEGORY_BUTTON_SECTION
                })
            }
        }


        // The "Offers for you" header is added only when at least one banner exists, followed by
        // one OFFERS_SECTION row per banner.
        if (!activity.homePageDataModel.bannerImages.isEmpty()) {
            // Offers section
            activity.homePageSections.add(HomeState().apply {
                header = "Offers for you"
                sectionType = SectionType.HEADER_SECTION
            })
            for (banner in activity.homePageDataModel.bannerImages) {
                activity.homePageSections.add(HomeState().apply {
                    bannerImage = banner
                    sectionType = SectionType.OFFERS_SECTION
                })
            }
        }

        // After HomeRefreshListener clears allProductsList, this block is skipped until products
        // are loaded again.
        if (!activity.allProductsList.isEmpty()) {
            // Add Header Section
            activity.homePageSections.add(HomeState().apply {
                header = activity.allProductsTitle
                sectionType = SectionType.HEADER_SECTION
            })

            // Add grid product section
            for (product in activity.allProductsList) {
                activity.homePageSections.add(HomeState().apply {
                    productTile = product
                    sectionType = SectionType.GRID_PRODUCT
                })
            }

        }


        // The REACHED_BOTTOM_SECTION row is appended on every rebuild and is always the last row.
        activity.homePageSections.add(HomeState().apply { sectionType = SectionType.REACHED_BOTTOM_SECTION })

    }
}
