/*
 * Holds a Google Pay token, billing address, integer amount, currency and station. On invoke it
 * sends them as one PayWithGooglePayRequest through sessionConfig. NonNullOrderCall runs it via
 * the runRequest overload below, which casts the result to a retrofit2 Response.
 */
package app.api

import de.renralia.data.api.request.PayWithGooglePayRequest

internal class PayWithGooglePayCall(
    private val api: SessionFeatureDefinition,
    private val token: String,
    private val name: String,
    private val street: String,
    private val city: String,
    private val postcode: String,
    private val amount: Int,
    private val currency: String,
    private val station: String,
) {
    suspend operator fun invoke(): Any? {
        // Arguments are positional, so their order must match the request constructor.
        val request = PayWithGooglePayRequest(
            token,
            name,
            street,
            city,
            postcode,
            amount,
            currency,
            station,
        )
        return api.sessionConfig.c(request)
    }
}

/** runRequest with this block, as NullableOrderCall and its kin call it: the block returns the response. */
internal suspend fun BaseApiClient.runRequest(block: PayWithGooglePayCall): retrofit2.Response<*> =
    runRequest(suspend { block() as retrofit2.Response<*> })
