/*
 * Decides whether a rooted device still needs the user to confirm it. It compares the root entry
 * from the device info with a stored confirmation flag, and clears that flag once the device no
 * longer reports root.
 */
package app.rootcheck

import androidx.core.content.edit
import app.api.AppSettings
import app.api.DeviceRegistrar

class RootStatusChecker(
    private val deviceRepository: DeviceRegistrar,
    private val preferences: AppSettings
) {

    suspend fun syncRootStatus(): Boolean {
        val deviceInfo = deviceRepository.getDeviceInfo()
        val isRooted = deviceInfo["root"] == "true"
        val hasConfirmedRoot = preferences.appPreferences.getBoolean(KEY_DEVICE_ROOT_CONFIRMED, false)

        // A device that is no longer rooted drops its earlier confirmation.
        if (!isRooted && hasConfirmedRoot) {
            preferences.appPreferences.edit {
                putBoolean(KEY_DEVICE_ROOT_CONFIRMED, false)
            }
        }

        // Returns true only for a rooted device with no stored confirmation. A rooted, confirmed
        // device returns false.
        return isRooted && !hasConfirmedRoot
    }

    private companion object {
        const val KEY_DEVICE_ROOT_CONFIRMED = "device_root_confirmed"
    }
}
