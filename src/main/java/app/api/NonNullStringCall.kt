/*
 * Runs a StringServiceCall block and returns the response body; a null body throws
 * IllegalStateException.
 */
package app.api

internal class NonNullStringCall(
    private val api: BaseApiClient,
    private val block: StringServiceCall,
) {
    suspend operator fun invoke() =
        api.runRequest(block).body ?: error("Non-empty response expected, but empty response received")
}
