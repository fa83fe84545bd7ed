/*
 * Passes the same pin to confirmSession first and then to loginWithToken, in that order.
 */
package app.auth3

import app.api.DeviceRegistrar

class CodeSender(
    private val service: DeviceRegistrar,
) {
    suspend fun sendVerificationCode(pin: String) {
        service.confirmSession(pin)
        service.loginWithToken(pin)
    }
}
