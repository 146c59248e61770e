/*
 * Holds five integer fields that default to 0; only level and cashback are var.
 */
package app.order.model2

data class UserLevel(
    var level: Int = 0,
    var cashback: Int = 0,
    val minPrice: Int = 0,
    val maxPrice: Int = 0,
    val amountShopped: Int = 0,
)
