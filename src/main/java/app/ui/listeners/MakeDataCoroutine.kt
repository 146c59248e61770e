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
    fun makeData() {
        // Stop carousal timers before the sections are rebuilt
        for (section in activity.homePageSections) {
            if (section.sectionType == SectionType.CAROUSAL_SCECTION) {
                section.refreshTimer?.let { it.cancel(); it.purge() }
                section.callback = null
            }
        }

        activity.homePageSections.clear()
        activity.homePageSections.add(HomeState().apply { sectionType = SectionType.USER_ACCOUNT_SECTION })

        // Fancy user level structure
        val homeState = HomeState().apply {
            sectionType = SectionType.USER_LEVEL_SECTION
        }
        val level1 = UserLevel(levelNumber = 1, rewardPercentage = 5, minLimit = 0, maxLimit = 500, points = 500)
        val level2 = UserLevel(levelNumber = 2, rewardPercentage = 10, minLimit = 500, maxLimit = 1000, points = 1000)
        val level3 = UserLevel(levelNumber = 3, rewardPercentage = 15, minLimit = 1000, maxLimit = 2000, points = 1700)
        val level4 = UserLevel(levelNumber = 4, rewardPercentage = 20, minLimit = 2000, maxLimit = 3000)
        val level5 = UserLevel(levelNumber = 5, rewardPercentage = 25, minLimit = 3000, maxLimit = 5000)
        val level6 = UserLevel(levelNumber = 6, rewardPercentage = 30, minLimit = 5000, maxLimit = 8000)
        val level7 = UserLevel(levelNumber = 7, rewardPercentage = 35, minLimit = 8000, maxLimit = 12000)
        val level8 = UserLevel(levelNumber = 8, rewardPercentage = 40, minLimit = 12000, maxLimit = 15000)
        val level9 = UserLevel(levelNumber = 9, rewardPercentage = 45, minLimit = 15000, maxLimit = 20000)
        val level10 = UserLevel(levelNumber = 10, rewardPercentage = 50, minLimit = 20000, maxLimit = 30000)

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

        homeState.items = levelArray

        // Add the fancy component in main array
        activity.homePageSections.add(homeState)


        // Add sections for cashback
        val cashbackSection = HomeState().apply {
            sectionType = SectionType.USER_CASHBACK_SECTION
            item = level3
            count = 2
        }
        activity.homePageSections.add(cashbackSection)

        // Add section for Invite neighbours
        activity.homePageSections.add(HomeState().apply { sectionType = SectionType.USER_INVITE_NEIGHBOURS_SECTION })

        // Top Category section
        activity.homePageSections.add(HomeState().apply {
            sectionType = SectionType.TOP_CATEGORY_SECTION
            categoryTiles = activity.homePageDataModel.categoryTiles
        })

        // Banner Image section
        val carousalSections = ArrayList<HomeSection>()
        val productSections = ArrayList<HomeSection>()
        if (!activity.homePageDataModel.sections.isEmpty()) {
            for (section in activity.homePageDataModel.sections) {
                when {
                    section.type.equals("product") -> productSections.add(section)
                    section.type.equals("image") -> carousalSections.add(section)
                }
            }
        }

        // Add carousal sections to Adapter array thru the coroutine
        for (carousalSection in carousalSections) {
            activity.homePageSections.add(HomeState().apply {
                homeSection = carousalSection
                sectionType = SectionType.CAROUSAL_SCECTION
            })
        }

        for (productSection in productSections) {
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
                    header = productSection.label
                    label = productSection.id
                    sectionType = SectionType.PRODUCT_CATEGORY_BUTTON_SECTION
                })
            }
        }


        if (!activity.homePageDataModel.banners.isEmpty()) {
            // Offers section
            activity.homePageSections.add(HomeState().apply {
                header = "Offers for you"
                sectionType = SectionType.HEADER_SECTION
            })
            for (banner in activity.homePageDataModel.banners) {
                activity.homePageSections.add(HomeState().apply {
                    bannerImage = banner
                    sectionType = SectionType.OFFERS_SECTION
                })
            }
        }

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


        activity.homePageSections.add(HomeState().apply { sectionType = SectionType.REACHED_BOTTOM_SECTION })

    }
}
