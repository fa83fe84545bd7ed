package app.sync

import app.api.ApiCallDispatcher
import app.api.AuthApiClient
import app.api.BaseApiClient
import app.api.NonNullSessionCall
import app.dispatch.AppDispatchers
import app.map.work.ConnectionPool

// The names under which timedSyncCoroutine (TimedSyncCoroutine.kt) reaches the classes it uses.

/** The app's log. */
internal val AppLog: logging.AppLog = logging.AppLog.INSTANCE

/** Drops the pooled connections, so the sync opens new ones. */
internal fun ConnectionPool.flush() = clearConnections()

/** The dispatchers of the client's requests. */
internal val BaseApiClient.scope: AppDispatchers
    get() = dispatchers

/** The auth client's call: it asks the backend for the auth state (ApiCallDispatcher case 0). */
internal fun ApiCallDispatcher(client: AuthApiClient) = ApiCallDispatcher(client, 0)

/** Runs the call through the client and returns its body; an empty body throws. */
internal suspend fun FetchAgreedCall(client: BaseApiClient, block: ApiCallDispatcher) = NonNullSessionCall(client, block)()
