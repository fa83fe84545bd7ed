package app.biometric2

import app.api.BiometricRegistrationTokenRequest
import app.api.DeviceRegistrar

/**
 * The request KeyInitializer runs through the registrar (executeWithToken): starts the biometric
 * enrolment, authenticated with the entered code, and answers the enrolment's registration token.
 * KeyStoreSaver later binds the new biometric secret under that token (EnginePairStep).
 * pin is the code field's value (a String). biometricAvailable is the screen's flag that the device offers biometrics at all.
 */
class PinSubmitAction(
    private val biometricAvailable: Boolean,
    private val registrar: DeviceRegistrar,
    private val pin: Any,
) : suspend () -> String {
    override suspend fun invoke(): String {
        check(biometricAvailable) { "Biometric login is not available on this device" }
        return registrar.BiometricRegistrationTokenRequest(pin.toString())
    }
}
