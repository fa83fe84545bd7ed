/*
 * Registers this device with the backend and keeps its session and device record current.
 * registerDevice runs a fixed chain of requests (activation, anonymous login, device key exchange,
 * activation finish), each through executeWithToken or executeWithTokenOrNull, which run on the
 * network dispatcher and retry after storing a refreshed token. The device info map and a name
 * built from Build and system settings are hashed with sha256 and saved, so syncDeviceInfo uploads
 * them again only when either changes. Logins store the new access token and can only raise the
 * saved account level.
 */
package app.api

import logging.AppLog
import app.api.ApiException
import app.api.HttpApiException
import app.tokens.TokenExpiredException
import app.activation.ActivationApi
import app.auth2.AccessToken
import status.Status as AccountLevel
import app.api.AppSettings as AccountLevelStore
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import app.dispatch.AppDispatchers
import request.DeviceKeyRequest
import app.storage.EncryptedPrefs
import storage.sha256
import app.session.SessionHolder
import util.read
import util.write
import app.api.UnauthorizedApiException
import app.api.HttpException
import app.api.UpgradeRequiredApiException
import app.api.NetworkApiException

/**
 * The ActivationApi and EncryptedPrefs given here are also exposed under the extra field names
 * below; credentialStore, storage and authClient all hold the same instance.
 */
class DeviceRegistrar(
    @JvmField val context: Context,
    @JvmField val credentialStore: ActivationApi,
    private val prefs: EncryptedPrefs,
    private val accountStore: AccountLevelStore,
    @JvmField val tokenStore: SessionHolder,
    private val dispatchers: AppDispatchers
) {
    private val appVersionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    /**
     * When non-null, getDeviceInfo returns this map without running the device check.
     */
    var cachedDeviceInfo: Map<*, *>? = null

    /** The registrar's encrypted preferences, as the Java callers read them (BiometricKeyCheck). */
    @JvmField
    val securePrefs: EncryptedPrefs = prefs

    /** The login and activation client, as the Java callers read it (CrashLogCoroutine). */
    @JvmField
    val storage: ActivationApi = credentialStore

    /** The same client, as the anonymous login step reads it (NavigationActionHandler 19). */
    @JvmField
    val authClient: ActivationApi = credentialStore

    fun ApiException.toApiException(): Exception {
        AppLog.logException(this)

        // Branches are tried in order, so an HTTP error with code "UPGRADE" becomes
        // UpgradeRequiredApiException even with status 401. A CancellationException cause is
        // returned as itself, so coroutine cancellation is not turned into an HTTP error. Non-HTTP
        // errors become NetworkApiException wrapping the original.
        return when {
            this is HttpApiException && code == "UPGRADE" -> UpgradeRequiredApiException(
                this.statusCode,
                this.message,
                body,
                code,
                null
            )
            this is HttpApiException && statusCode == 401 -> UnauthorizedApiException(
                this.statusCode,
                this.message,
                body,
                code,
                null
            )
            this is HttpApiException && cause is CancellationException -> cause as CancellationException
            this is HttpApiException -> HttpException(this.statusCode, this.message, body, code, null)
            else -> NetworkApiException(this.message, this)
        }
    }

    /** Ends the session at the backend: the current access token is revoked. */
    suspend fun clear() {
        executeWithTokenOrNull { suspendRequestUnit(ApiRequestLambda(this, 2), this) }
    }

    /**
     * Deletes the user's content at the backend (DELETE settings/content, ApiRequestLambda 1); the
     * backend ends the activation and its tokens with it.
     */
    suspend fun deleteContent() {
        executeWithTokenOrNull { suspendRequestUnit(ApiRequestLambda(this, 1), this) }
    }

    suspend fun registerDevice() {
        // Read before the wipe below, so an existing key is reused in the requests. A new key is a
        // random UUID with hyphens turned into underscores, e.g.
        // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567_e89b_12d3_a456_426614174000.
        val deviceKey = prefs.read("device_key") ?: UUID.randomUUID().toString().replace("-", "_")

        // Wipe all stored preferences before registering.
        prefs.preferences.edit().apply {
            // This also drops the saved device hashes, which come back only after every step below
            // succeeds.
            clear()
            apply()
        }

        val currentDeviceInfo = this.getDeviceInfo()
        val currentDeviceName = buildDeviceName()

        val nameHash = sha256(currentDeviceName)
        val infoHash = sha256(currentDeviceInfo.toString())

        // Each step needs the previous response: the anonymous login takes the activation
        // response, and the device key step takes the login response.
        val activationResponse = executeWithToken { ActivationStep() }
        val anonymousLoginResponse = executeWithToken { LoginStep(activationResponse) }

        val nextStep = anonymousLoginResponse.nextStep
        // nextStep must hold a map with a String secretPayload. A missing value makes
        // requireNotNull throw IllegalArgumentException, and a non-map value makes the cast throw
        // ClassCastException, so no device key is sent.
        val orlenAnonymousMethod = nextStep?.get("orlenAnonymousMethod") as Map<*, *>?
        val secretPayload = requireNotNull(orlenAnonymousMethod?.get("secretPayload") as? String)

        val deviceKeyRequest = DeviceKeyRequest(deviceKey, secretPayload)
        val deviceKeyResponse = executeWithToken { DeviceKeyStep(deviceKeyRequest, anonymousLoginResponse) }
        executeWithTokenOrNull { suspendRequestUnit(FinishActivationRequest(this, deviceKey, deviceKeyResponse, activationResponse, currentDeviceInfo, currentDeviceName), this) }

        // Written last, so a failure in any step leaves no hashes and the next syncDeviceInfo
        // uploads again.
        prefs.write("device_info_hash", infoHash)
        prefs.write("device_name_hash", nameHash)
    }

    /**
     * Returns the block's value. On TokenExpiredException, the token carried by the exception is
     * stored and the whole block runs again, as often as the exception recurs. Other exceptions
     * reach the caller.
     */
    suspend fun <T : Any> executeWithToken(block: suspend () -> T): T {
        try {
            return withContext(dispatchers.network) {
                block()
            }
        } catch (e: TokenExpiredException) {
            // Store the refreshed token and run the call again.
            AppLog.logMessage("Retrying call with new accessToken.")
            tokenStore.updateToken(e.token)
            return executeWithToken(block)
        }
    }

    @JvmName("executeWithTokenUnit")
    suspend fun executeWithTokenOrNull(block: suspend () -> Unit) {
        try {
            return withContext(dispatchers.network) {
                block()
            }
        } catch (e: TokenExpiredException) {
            // Store the refreshed token and run the call again.
            AppLog.logMessage("Retrying call with new accessToken.")
            tokenStore.updateToken(e.token)
            return executeWithTokenOrNull(block)
        }
    }

    suspend fun getDeviceInfo(): Map<*, *> {
        val cached = cachedDeviceInfo
        if (cached != null) return cached

        // The cast throws ClassCastException when the task's result is not a map.
        return withContext(dispatchers.network) {
            RootDetectionTask(this@DeviceRegistrar, null).invokeSuspend(Unit) as Map<*, *>
        }
    }

    /**
     * Builds "brand model (name)", e.g. "BrandX ModelY (Living room)".
     */
    private fun buildDeviceName(): String {
        val brand = Build.BRAND
        val model = Build.MODEL

        val btName = try {
            val resolver = context.contentResolver
            // The Bluetooth name is only read up to API 31.
            val name = if (Build.VERSION.SDK_INT <= 31) Settings.Secure.getString(
                resolver,
                "bluetooth_name"
            ) else null
            // Above API 31, or when the Bluetooth name is null, the global device_name setting is
            // used, and failing that "Unknown name".
            if (name == null) Settings.Global.getString(resolver, "device_name") ?: "Unknown name" else name
        } catch (e: Exception) {
            AppLog.logException(e)
            "Unknown name"
        }

        val rawName = "$brand $model ($btName)"
        // A name longer than 200 characters is cut, not rejected.
        return rawName.take(200)
    }

    fun hasPasswordSalt(): Boolean {
        // The salt comes from the activation client's own storage, not from prefs. Returns false
        // only when none is stored.
        val saltBase64 = credentialStore.storage.read("password_salt") ?: return false
        // A stored value that is not valid URL-safe Base64 makes decode throw
        // IllegalArgumentException.
        val salt = Base64.decode(saltBase64, Base64.URL_SAFE)
        return salt != null
    }

    suspend fun loginWithToken(token: String) {
        AppLog.logMessage("versionName: $appVersionName")
        val response = executeWithToken { LoginWithTokenRequest(token) }
        // A token object with a null value counts as missing, so the method throws ApiException
        // before anything is stored.
        val accessToken = response.accessToken?.takeIf { it.value != null }
            ?: throw ApiException("Access token is not available", null)
        tokenStore.updateToken(accessToken)
        storeAccountLevel(accessToken)
    }

    @Throws(ApiException::class)
    suspend fun loginWithCredentials(login: String, password: String) {
        val response = executeWithToken { LoginWithCredentialsRequest(login, password) }
        val accessToken = response.accessToken?.takeIf { it.value != null }
            ?: throw ApiException("Access token is not available", null)
        tokenStore.updateToken(accessToken)
        storeAccountLevel(accessToken)
    }

    suspend fun startBiometricEnrollment(personalId: String, bioToken: String) {
        val registrationToken: String = executeWithToken { BiometricRegistrationTokenRequest(personalId) }
        bindBiometric(registrationToken, bioToken)
    }

    suspend fun bindBiometric(personalId: String, bioToken: String) {
        executeWithTokenOrNull {
            BindBiometricRequest(
                personalId = personalId,
                tokens = hashMapOf("BIOMETRIC" to bioToken)
            )
        }
    }

    suspend fun confirmSession(personalId: String) {
        val registerBiometricToken: String = executeWithToken { RegisterBiometricTokenRequest() }
        executeWithTokenOrNull {
            ConfirmSessionRequest(
                token = registerBiometricToken,
                personalId = personalId
            )
        }
    }

    private fun storeAccountLevel(earnedAccessToken: AccessToken) {
        // Scopes are joined with spaces and searched as one string. Because ROLE_basic is tested
        // first, a scope that also holds the user role still maps to ANONYMOUS. A null scope also
        // gives ANONYMOUS.
        val earnedRole = earnedAccessToken.scope?.joinToString(" ")
        val status = accountStore.getStatus()

        val earnedLevel: AccountLevel = when {
            earnedRole == null                       -> AccountLevel.ANONYMOUS
            earnedRole.contains("ROLE_basic")        -> AccountLevel.ANONYMOUS
            earnedRole.contains("ROLE_orlen.user")   -> AccountLevel.USER
            else                                     -> AccountLevel.ANONYMOUS
        }

        // Enum values compare by declaration order, so this method only ever raises the stored
        // level.
        if (earnedLevel > status) {
            accountStore.saveStatus(earnedLevel)
        }
    }

    /**
     * The start-up device refresh (RefreshDeviceJob, not awaited): with force false the device info
     * is uploaded only when it changed (syncDeviceInfo); with force true the saved hashes are
     * dropped first, so it is always uploaded.
     */
    suspend fun refreshDevice(force: Boolean) {
        if (force) {
            prefs.write("device_info_hash", null)
            prefs.write("device_name_hash", null)
        }
        syncDeviceInfo()
    }

    suspend fun syncDeviceInfo() {
        val currentDeviceInfo = this.getDeviceInfo()
        val currentDeviceName = buildDeviceName()

        val nameHash = sha256(currentDeviceName)
        val savedNameHash = prefs.preferences.getString("device_name_hash", null)
        val infoHash = sha256(currentDeviceInfo.toString())
        val savedInfoHash = prefs.read("device_info_hash")

        // Both hashes must match to skip the upload. A missing saved hash never matches, e.g.
        // after registerDevice's wipe or refreshDevice(true).
        if (infoHash == savedInfoHash && nameHash == savedNameHash) return

        executeWithTokenOrNull { DeviceInfoRequest(currentDeviceInfo, currentDeviceName) }

        // Saved only after the upload returns. If it throws, the old hashes stay and the next call
        // tries again.
        prefs.write("device_info_hash", infoHash)
        prefs.write("device_name_hash", nameHash)
    }

    companion object {
        /** The error mapping of toApiException, for the Java callbacks that resume a request. */
        @JvmStatic
        fun toApiException(registrar: DeviceRegistrar, error: ApiException): Exception =
            with(registrar) { error.toApiException() }
    }
}
