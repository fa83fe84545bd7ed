/*
 * Returns the block's response body, or Unit when it is null instead of failing.
 */
package app.api

internal class NullableOrderCall(
    private val api: BaseApiClient,
    private val block: MessageReadOrFavoriteCall,
) {
    suspend operator fun invoke() = api.runRequest(block).body ?: Unit
}
