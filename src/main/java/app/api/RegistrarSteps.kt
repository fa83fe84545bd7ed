package app.api

import app.activation.ActivationApi
import app.auth.ActivationSettings
import app.navigation.NavigationActionHandler
import com.evnorix.android.zenauthnext.response.ActivationResponse
import com.evnorix.android.zenauthnext.response.AuthResponse
import request.DeviceKeyRequest

// The steps of DeviceRegistrar as suspend calls: each starts its callback-style request (the
// registrar's request classes, or ActivationApi) and suspends until the request answers.

/** Starts an activation: the answer holds the activation payload and the anonymous login's scope. */
internal suspend fun DeviceRegistrar.ActivationStep(): ActivationResponse =
    suspendRequestFirst(ApiRequestLambda(this, 0), this)

/** The anonymous login for the activation's scope: its next step carries the secret payload. */
internal suspend fun DeviceRegistrar.LoginStep(activation: ActivationResponse): AuthResponse =
    suspendRequestFirst(NavigationActionHandler(this, 19, activation), this)

/** Authenticates the anonymous login with the new device key: the answer holds the access token. */
internal suspend fun DeviceRegistrar.DeviceKeyStep(request: DeviceKeyRequest, login: AuthResponse): AuthResponse =
    suspendRequestFirst({ callback ->
        credentialStore.authenticate(AnonymousToken(request), requireNotNull(login.temporaryAccessToken), callback)
    }, this)

/** Logs in with the user's code (PASSWORD key). */
internal suspend fun DeviceRegistrar.LoginWithTokenRequest(token: String): AuthResponse =
    suspendRequestFirst(BiometricLoginRequest(this, token, 1), this)

/** Logs in with the key of the given type (e.g. BIOMETRIC). */
internal suspend fun DeviceRegistrar.LoginWithCredentialsRequest(login: String, password: String): AuthResponse =
    suspendRequestFirst(PasswordLoginRequest(this, login, password, 1), this)

/** Starts the activation update that adds the BIOMETRIC key, authenticated with the code; gives its payload. */
internal suspend fun DeviceRegistrar.BiometricRegistrationTokenRequest(personalId: String): String =
    suspendRequestFirst(BiometricLoginRequest(this, personalId, 2), this)

/** Finishes an activation update (its payload in personalId) by setting the given keys. */
internal suspend fun DeviceRegistrar.BindBiometricRequest(personalId: String, tokens: Map<String, String>) =
    suspendRequestUnit({ callback ->
        ActivationApi.finishUpdate(credentialStore, personalId, null, null, tokens, callback, 6)
    }, this)

/** Starts the activation update that sets the PASSWORD key, authenticated with the device key. */
internal suspend fun DeviceRegistrar.RegisterBiometricTokenRequest(): String =
    suspendRequestFirst(ApiRequestLambda(this, 3), this)

/** Finishes the update of RegisterBiometricTokenRequest with the code as the PASSWORD key. */
internal suspend fun DeviceRegistrar.ConfirmSessionRequest(token: String, personalId: String) =
    suspendRequestUnit(PasswordLoginRequest(this, token, personalId, 0), this)

/** Sends the device info and name through an activation update that changes no key. */
internal suspend fun DeviceRegistrar.DeviceInfoRequest(info: Map<*, *>, name: String) {
    val payload: String = suspendRequestFirst({ callback ->
        credentialStore.startActivation(null, emptySet<String>(), callback)
    }, this)
    suspendRequestUnit({ callback ->
        ActivationApi.finishUpdate(credentialStore, payload, info, name, emptyMap<String, String>(), callback, 0)
    }, this)
}

/** The authToken of the anonymous login's authenticate call: the device key and the secret payload. */
private class AnonymousToken(request: DeviceKeyRequest) : ActivationSettings {
    private val deviceKey: String = request.deviceKey
    private val secretPayload: String = request.secretPayload

    override fun getAuthTokenName(): String = "anonymousToken"

    override fun getSecretPayload(): String = secretPayload
}
