package app.ui.actions

import com.lorvilia.mobikul.activities.HomeActivity

/**
 * The handler of a home page product carousel (product_carousel_third_layout): the home screen it is on.
 */
class HomeSectionHandler(val activity: HomeActivity)
