/*
 * Records the marketing opt-in twice: first through the settings extension, then as a boolean
 * under allow_marketing_messages in the app preferences, written with the asynchronous apply of
 * the core-ktx edit helper.
 */
package app.factory

import androidx.core.content.edit
import app.api.AppSettings
import app.api.DetailFeatureDefinition
import app.api.setMarketingMessagesAllowed

class MarketingPreferenceSaver(
    private val settings: DetailFeatureDefinition,
    private val preferenceStore: AppSettings
) {
    suspend fun saveMarketingPreference(isAllowed: Boolean) {
        settings.setMarketingMessagesAllowed(isAllowed)
        preferenceStore.appPreferences
            .edit { putBoolean("allow_marketing_messages", isAllowed) }
    }
}
