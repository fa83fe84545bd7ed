package app.rootcheck

import app.api.AgreementRepository

/**
 * A start-up use case over the agreement repository, built by ComponentFactory kind 14 from the
 * network scope's AgreementRepository and handed to DeviceRootedViewModel as a lazy (ServiceProvider
 * 27). LoadSettingsJob reads it as settingsQuery: query answers whether the current terms are agreed.
 */
class DeviceSyncService(val repository: AgreementRepository) {
    /** Whether the user has agreed to the current terms (the splash shows the terms when not). */
    val query: suspend () -> Boolean = { repository.getTermsAgreed() }
}
