package app.catalog.sort

import app.ui.actions.OrderNavigator

/**
 * How a request about an ordered item ([OrderNavigator.observeOrderItem], the shipper picker) answers
 * back to the cancel/return/exchange [sheet] it was made from.
 */
class CancelReturnCallback(val sheet: CancelReturnExchangeSheet) : OrderNavigator.OrderCallback {

    fun showNetworkError(error: Throwable) {
        sheet.showNetworkError(error)
    }
}
