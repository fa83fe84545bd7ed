package app.payment

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats the amounts that the payment and car-wash screens show, the German way with the
 * currency sign after the amount ("12,50 €"). A missing or unknown currency code shows euros.
 */
open class PaymentService(private val locale: Locale = Locale.GERMANY) : loyalty.LoyaltyRepository, tracking.Tracker {

    fun format(currency: String?, sum: Float): String {
        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = currencyOf(currency)
        return format.format(sum.toDouble())
    }

    fun format(sum: Float): String = format(DEFAULT_CURRENCY, sum)

    private fun currencyOf(code: String?): Currency =
        try {
            Currency.getInstance(code ?: DEFAULT_CURRENCY)
        } catch (e: IllegalArgumentException) {
            Currency.getInstance(DEFAULT_CURRENCY)
        }

    companion object {
        const val DEFAULT_CURRENCY = "EUR"
    }
}
