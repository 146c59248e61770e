package app.util

import java.text.NumberFormat
import java.util.Locale

/**
 * Amounts as the store's currency, Indian rupees (₹1,234.50).
 */
object CurrencyFormatter {

    @JvmStatic
    fun format(amount: Double): String = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(amount)
}
