/*
 * Executes a suspending call via the client's runRequest and returns the response body, throwing
 * instead of returning when the body is absent.
 */
package app.api

import retrofit2.Response
import retrofit2.Response as ApiResponse

/** Unwrap a non-null response body or throw [IllegalStateException]. */
internal suspend fun <UserData : Any> responseUnwrapChecked(
	api: BaseApiClient,
	call: suspend () -> Response<UserData?>,
): UserData? {
	val response: ApiResponse<UserData?> = api.runRequest<String, UserData> { call() }
	val user: UserData = response.body ?: error("Non-empty response expected, but empty response received")
	return user
}
