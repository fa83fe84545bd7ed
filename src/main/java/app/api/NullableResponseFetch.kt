package app.api

import retrofit2.Response
import retrofit2.Response as ApiResponse

/** Unwrap a response body; an empty body yields [Unit]. */
internal suspend fun <UserData : Any> nullableResponseFetch(
	api: BaseApiClient,
	call: suspend () -> Response<UserData?>,
): Any {
	val response: ApiResponse<UserData?> = api.runRequest<String, UserData> { call() }
	// An empty body becomes Unit, so the Any result is never null.
	return response.body ?: Unit
}
