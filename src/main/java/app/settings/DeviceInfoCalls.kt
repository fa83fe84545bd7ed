package app.settings

import app.api.DeviceRegistrar

/**
 * The device information (app version, root state...) as the settings screens' loaders ask for it:
 * VersionMessage calls it fetch, VersionLoader fetchVersions. Both read DeviceRegistrar.getDeviceInfo.
 */
internal suspend fun DeviceRegistrar.fetch(): Map<*, *> = getDeviceInfo()

internal suspend fun DeviceRegistrar.fetchVersions(): Map<*, *> = getDeviceInfo()
