package wallet

/** The request block that NullableWalletCall runs through BaseApiClient.runRequest: it returns the HTTP response. */
typealias WalletService = suspend () -> retrofit2.Response<*>
