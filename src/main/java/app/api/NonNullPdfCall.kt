/*
 * Runs the EmailPdfCall block and returns its response body, throwing IllegalStateException when
 * null.
 */
package app.api

internal class NonNullPdfCall(
    private val api: BaseApiClient,
    private val block: EmailPdfCall,
) {
    suspend operator fun invoke() =
        api.runRequest(block).body ?: error("Non-empty response expected, but empty response received")
}
