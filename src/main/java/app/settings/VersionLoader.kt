/*
 * Fetches a version map from the channel target, then publishes the app version and whether root
 * is set.
 */
package app.settings

import app.asset.index.ChannelRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VersionLoader(
    private val api: ChannelRef,
    private val owner: StartupViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, api: ChannelRef, owner: StartupViewModel) :
        this(api, owner)
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val versions = api.target.fetchVersions()

        // A missing appVersion becomes an empty string; a value that isn't a String throws at the
        // cast.
        owner.uiState.value = versions["appVersion"] as String? ?: ""

        // Only the exact string "true" gives true; an absent key or any other value gives false.
        owner.errors.value = versions["root"] == "true"
    }
}
