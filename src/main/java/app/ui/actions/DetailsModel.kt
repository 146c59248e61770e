package app.ui.actions

import androidx.fragment.app.Fragment

/**
 * The checkout step that an address of the address list (layout item_checkout_address) goes back to when
 * tapped: AddressFragment or CheckoutDetailsFragment.
 */
class DetailsModel(@JvmField val fragment: Fragment)
