/*
 * Runs the Google Pay block and returns the response body, throwing IllegalStateException when it
 * is null.
 */
package app.api

internal class NonNullOrderCall(
    private val api: BaseApiClient,
    private val block: PayWithGooglePayCall,
) {
    suspend operator fun invoke() =
        api.runRequest(block).body ?: error("Non-empty response expected, but empty response received")
}
