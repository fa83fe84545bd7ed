/*
 * Runs an ApiCallDispatcher block through runRequest and returns the body; a null body throws
 * IllegalStateException.
 */
package app.api

internal class NonNullProfileCall(
    private val api: BaseApiClient,
    private val block: ApiCallDispatcher,
) {
    suspend operator fun invoke() =
        api.runRequest(block).body ?: error("Non-empty response expected, but empty response received")
}
