/*
 * Runs the view model's settings query and returns its result.
 */
package app.rootcheck2

class LoadSettingsJob(private val viewModel: DeviceRootedViewModel) {
    suspend fun run(): Boolean {
        return viewModel.settingsQuery.value.query.invoke()
    }
}
