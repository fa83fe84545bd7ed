package app.settings

import app.asset.index.ChannelRef

class VersionLoader(
    private val api: ChannelRef,
    private val owner: StartupViewModel,
) {
    suspend fun load() {
        val versions = api.target.fetchVersions()

        // A missing appVersion becomes empty text; only the string true under root sets errors.
        owner.uiState.value = versions["appVersion"] as String? ?: ""

        owner.errors.value = versions["root"] == "true"
    }
}
