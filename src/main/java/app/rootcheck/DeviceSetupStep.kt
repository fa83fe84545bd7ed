package app.rootcheck

import app.api.DeviceRegistrar
import util.read

/**
 * The first step of the app's start: a device without a device key (never activated, or its
 * content deleted) is registered, so that the login with the DEVICE key that follows can run.
 */
class DeviceSetupStep(private val registrar: DeviceRegistrar) {

    suspend fun execute() {
        if (registrar.securePrefs.read("device_key") == null) {
            registrar.registerDevice()
        }
    }
}
