/*
 * Returns the WalletService block's response body, or Unit when the body is null.
 */
package app.api

import wallet.WalletService

internal class NullableWalletCall(
    private val api: BaseApiClient,
    private val block: WalletService,
) {
    suspend operator fun invoke() = api.runRequest(block).body ?: Unit
}
