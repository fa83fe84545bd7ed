/*
 * Runs the car wash Google Pay block and returns the response body, throwing IllegalStateException
 * when null.
 */
package app.api

internal class NonNullVoucherCall(
    private val api: BaseApiClient,
    private val block: PayCarWashWithGooglePayCall,
) {
    suspend operator fun invoke() =
        api.runRequest(block).body ?: error("Non-empty response expected, but empty response received")
}
