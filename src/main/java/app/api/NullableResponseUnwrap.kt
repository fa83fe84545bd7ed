package app.api

import de.renralia.data.api.response.EmptyResponse as StatusReport
import retrofit2.Response
import retrofit2.Response as ApiResponse

/** Unwrap a response body; an empty body yields [Unit]. */
internal suspend fun nullableResponseUnwrap(
	api: BaseApiClient,
	call: suspend () -> Response<StatusReport?>,
): Any {
	val response: ApiResponse<StatusReport?> = api.runRequest<String, StatusReport> { call() }
	// An empty body becomes Unit, so the Any result is never null.
	return response.body ?: Unit
}
