/*
 * Fetches the backend's message settings on the io dispatcher and keeps only the marketing flag in
 * a SettingsSnapshot.
 */
package app.asset.index

import app.api.ApiCallDispatcher
import app.api.DetailFeatureDefinition
import app.api.NonNullSessionCall
import app.settings.SettingsSnapshot
import de.renralia.data.api.response.GetMessageSettingsResponse
import kotlinx.coroutines.withContext

/** The user's consent settings as the backend keeps them (the messages settings). */
class ConsentRepository(private val service: DetailFeatureDefinition) {

    suspend fun loadSettings(): SettingsSnapshot {
        // The block's result is cast after withContext returns, so a result of any other type
        // throws ClassCastException here.
        val settings = withContext(service.dispatchers.io) {
            NonNullSessionCall(service, ApiCallDispatcher(service, 2))()
        } as GetMessageSettingsResponse
        return SettingsSnapshot(marketingEnabled = settings.marketingNotifications)
    }
}
