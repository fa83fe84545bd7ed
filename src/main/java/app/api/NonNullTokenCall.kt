/*
 * Runs a StringServiceCall block through runRequest and returns the body, throwing
 * IllegalStateException if null.
 */
package app.api

internal class NonNullTokenCall(
    private val api: BaseApiClient,
    private val block: StringServiceCall,
) {
    suspend operator fun invoke() =
        api.runRequest(block).body ?: error("Non-empty response expected, but empty response received")
}
