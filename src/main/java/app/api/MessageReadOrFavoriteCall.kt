/*
 * Builds one of two requests from a string and a flag and sends it on invoke: a
 * SetMessageReadRequest through detailConfig or a FavoritePoiRequest through storage.
 * NullableOrderCall and NullableSessionCall run it through the runRequest overload at the end of
 * the file.
 */
package app.api

import de.renralia.data.api.request.FavoritePoiRequest
import de.renralia.data.api.request.SetMessageReadRequest

internal class MessageReadOrFavoriteCall private constructor(
    private val mode: Int,
    private val api: BaseApiClient,
    private val arg: String,
    private val isReadOrFavorite: Boolean,
) {
    /**
     * Mode 0 always sends true; only the storage constructor lets the caller choose the flag.
     */
    constructor(api: DetailFeatureDefinition, arg: String) : this(0, api, arg, true)

    constructor(api: StorageFeatureDefinition, arg: String, isReadOrFavorite: Boolean) :
        this(1, api, arg, isReadOrFavorite)

    /**
     * The casts hold because each public constructor pairs its mode with the matching api type.
     */
    suspend operator fun invoke() = when (mode) {
        0 -> {
            (api as DetailFeatureDefinition).detailConfig.a(
                arg,
                SetMessageReadRequest(isReadOrFavorite),
            )
        }
        else -> {
            (api as StorageFeatureDefinition).storage.c(
                arg,
                FavoritePoiRequest(isReadOrFavorite),
            )
        }
    }
}

/** runRequest with this block, as NullableOrderCall and its kin call it: the block returns the response. */
internal suspend fun BaseApiClient.runRequest(block: MessageReadOrFavoriteCall): retrofit2.Response<*> =
    runRequest(suspend { block() as retrofit2.Response<*> })
