/*
 * Returns the block's response body, or Unit when it is null, so no error.
 */
package app.api

internal class NullableSessionCall(
    private val api: BaseApiClient,
    private val block: MessageReadOrFavoriteCall,
) {
    suspend operator fun invoke() = api.runRequest(block).body ?: Unit
}
