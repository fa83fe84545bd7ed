package app.pin

import app.api.BiometricLoginRequest
import app.api.DeviceRegistrar
import app.api.PasswordLoginRequest
import app.api.suspendRequestFirst
import app.api.suspendRequestUnit
import app.asset.index.CacheRef
import app.asset.index.StoreRef

/*
 * The registrar calls of the change-code steps (FetchAndReportJob, ReportJob), as they name them:
 * the registrar held by the view model's reference, and the callback requests run with its token.
 */

/** The registrar that the current-code screen's reference holds. */
internal val CacheRef.target: DeviceRegistrar get() = session

/** The registrar that the new-code screen's reference holds. */
internal val StoreRef.target: DeviceRegistrar get() = session

/** Starts the code change, authenticated with the current code; answers the update's payload. */
internal suspend fun DeviceRegistrar.executeWithToken(request: BiometricLoginRequest): String =
    executeWithToken { suspendRequestFirst<String>(request, this) }

/** Finishes the code change: sets the new code's key under the update's payload. */
internal suspend fun DeviceRegistrar.executeWithTokenUnit(request: PasswordLoginRequest) =
    executeWithTokenOrNull { suspendRequestUnit(request, this) }
