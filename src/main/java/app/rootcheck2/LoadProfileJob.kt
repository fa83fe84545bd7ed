/*
 * Reports whether the view model's profile is complete.
 */
package app.rootcheck2

class LoadProfileJob(private val viewModel: DeviceRootedViewModel) {
    suspend fun run(): Boolean {
        return viewModel.isDeviceRooted.value.profile.isComplete()
    }
}
