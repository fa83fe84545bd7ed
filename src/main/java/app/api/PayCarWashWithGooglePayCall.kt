/*
 * Holds the Google Pay token, billing address, contact details, station, amount and currency for a
 * car wash payment. On invoke it packs them into one PayCarWashWithGooglePayRequest and sends it
 * through sessionConfig. NonNullVoucherCall runs it via the runRequest overload below, which casts
 * the result to a retrofit2 Response.
 */
package app.api

import de.renralia.data.api.request.PayCarWashWithGooglePayRequest

internal class PayCarWashWithGooglePayCall(
    private val api: SessionFeatureDefinition,
    private val token: String,
    private val name: String,
    private val street: String,
    private val city: String,
    private val postcode: String,
    private val country: String,
    private val phone: String,
    private val email: String,
    private val station: String,
    private val amount: String,
    private val currency: String,
) {
    suspend operator fun invoke(): Any? {
        // Arguments are positional, so their order must match the request constructor; amount
        // stays a String here.
        val request = PayCarWashWithGooglePayRequest(
            token,
            name,
            street,
            city,
            postcode,
            country,
            phone,
            email,
            station,
            amount,
            currency,
        )
        return api.sessionConfig.e(request)
    }
}

/** runRequest with this block, as NullableOrderCall and its kin call it: the block returns the response. */
internal suspend fun BaseApiClient.runRequest(block: PayCarWashWithGooglePayCall): retrofit2.Response<*> =
    runRequest(suspend { block() as retrofit2.Response<*> })
