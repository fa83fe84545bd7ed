/*
 * Fetches a PDF body: the block's response goes through runRequest, so token renewal and API
 * errors are handled there, and the body is returned, or IllegalStateException is thrown when it
 * is null.
 */
package app.api

import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FetchPdfCall(
    private val repository: BaseApiClient,
    private val block: suspend () -> Response<ResponseBody>,
) : suspend (CoroutineScope) -> ResponseBody {
    /** The form DatabaseQueryRunner hands to withContext: the downloader as block, the continuation slot last and null. */
    @Suppress("UNCHECKED_CAST")
    constructor(repository: BaseApiClient, block: DocumentDownloader, completion: Continuation<*>?) :
        this(repository, suspend { block() as Response<ResponseBody> })

    /**
     * Lets an instance be handed directly to withContext as its block; the scope argument is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(): ResponseBody {
        val response = repository.runRequest(block)
        return checkNotNull(response.body()) {
            "Non-empty response expected, but empty response received"
        }
    }
}
