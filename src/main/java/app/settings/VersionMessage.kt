/*
 * Builds a version line and pushes it into the given observable. It fetches a map from the channel
 * target and picks localized labels, producing text like "<version label> <appVersion> (<root
 * label>)."
 */
package app.settings

import androidx.lifecycle.MutableLiveData as ObservableValue
import app.asset.index.ChannelRef
import de.renralia.R
import app.localize.LocalizationManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VersionMessage(
    private val api: ChannelRef,
    private val strings: LocalizationManager,
    private val notifier: ObservableValue<String>
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, api: ChannelRef, strings: LocalizationManager, notifier: ObservableValue<String>) :
        this(api, strings, notifier)
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val info = api.target.fetch()
        val versionLabel = strings.getString(R.string.app_version, *emptyArray<Any>())
        // Only the exact string "true" selects the enabled label; a missing key or any other value
        // gives the disabled one.
        val rootLabel = if (info["root"] == "true") {
            strings.getString(R.string.root_enabled)
        } else {
            strings.getString(R.string.root_disabled)
        }
        notifier.setValue("$versionLabel ${info["appVersion"]} ($rootLabel).")
    }
}
