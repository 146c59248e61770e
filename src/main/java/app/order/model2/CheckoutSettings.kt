/*
 * It adds nothing to ResponseBase and only names a distinct response type.
 */
package app.order.model2

import app.home.ResponseBase

class CheckoutSettings : ResponseBase()
