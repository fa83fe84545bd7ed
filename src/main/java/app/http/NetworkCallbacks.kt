package app.http

import network.cache.NetworkCache

/** Hands the answer of a sent request to the callback that the mapper (kind 17) holds. */
@Suppress("UNCHECKED_CAST")
fun NetworkCache.value(response: ApiResponse) {
    (value as (Any?) -> Any?).invoke(response)
}
