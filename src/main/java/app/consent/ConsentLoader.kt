/*
 * Reads a settings snapshot from the repository and returns its marketing flag as a single consent
 * item.
 */
package app.consent

import app.asset.index.ConsentRepository
import app.consent.ConsentItem
import app.consent.ConsentType
import app.settings.SettingsSnapshot

class ConsentLoader(private val consentRepository: ConsentRepository) {

    suspend fun loadMarketingConsent(): List<ConsentItem> {
        val settings: SettingsSnapshot = consentRepository.loadSettings()
        // A null flag counts as not enabled.
        val marketingEnabled = settings.marketingEnabled ?: false
        val marketingItem = ConsentItem(
            type = ConsentType.MARKETING,
            enabled = marketingEnabled
        )
        return listOf(marketingItem)
    }
}
