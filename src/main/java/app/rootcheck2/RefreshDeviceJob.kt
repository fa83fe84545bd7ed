/*
 * Asks the device sync provider to refresh the device.
 */
package app.rootcheck2

class RefreshDeviceJob(private val viewModel: DeviceRootedViewModel) {
    suspend fun run() {
        val provider = viewModel.deviceSync.value.provider
        provider.refreshDevice(false)
    }
}
