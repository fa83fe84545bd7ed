package app.rootcheck2

class SyncRootStatusJob(private val viewModel: DeviceRootedViewModel) {
    /**
     * Passes the sync result through unchanged to the caller.
     */
    suspend fun run(): Boolean = viewModel.deviceRooted.value.syncRootStatus()
}
