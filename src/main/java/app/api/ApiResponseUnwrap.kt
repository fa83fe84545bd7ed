/*
 * Runs a suspending call through the client's runRequest and hands back the response body, so
 * callers receive either a value or an exception.
 */
package app.api

import retrofit2.Response
import retrofit2.Response as ApiResponse

/** Unwrap a non-null response body or throw [IllegalStateException]. */
internal suspend fun <UserLocale : Any> apiResponseUnwrap(
	api: BaseApiClient,
	call: suspend () -> Response<UserLocale?>,
): UserLocale? {
	val response: ApiResponse<UserLocale?> = api.runRequest<UserLocale, UserLocale> { call() }
	// The elvis operator makes the body non-null from here on, so the return below never yields
	// null.
	val locale: UserLocale = response.body ?: error("Non-empty response expected, but empty response received")
	return locale
}
