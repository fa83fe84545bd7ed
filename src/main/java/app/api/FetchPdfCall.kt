package app.api

import okhttp3.ResponseBody
import retrofit2.Response

internal class FetchPdfCall(
    private val repository: BaseApiClient,
    private val block: suspend () -> Response<ResponseBody>,
) {
    suspend operator fun invoke(): ResponseBody {
        val response = repository.runRequest(block)
        // A response with no PDF body throws IllegalStateException, so callers always get a
        // ResponseBody.
        return checkNotNull(response.body()) {
            "Non-empty response expected, but empty response received"
        }
    }
}
