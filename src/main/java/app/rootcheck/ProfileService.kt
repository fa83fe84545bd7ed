package app.rootcheck

import app.api.AgreementRepository

/**
 * A start-up use case over the agreement repository, built by ComponentFactory kind 15 from the
 * network scope's AgreementRepository and handed to DeviceRootedViewModel as a lazy (ServiceProvider
 * 28). LoadProfileJob reads it as isDeviceRooted: profile.isComplete() answers whether the data
 * protection terms are agreed.
 */
class ProfileService(val repository: AgreementRepository) {
    /** This service, under the name LoadProfileJob reads it by. */
    val profile: ProfileService get() = this

    /** Whether the user has agreed to data protection (the splash shows that screen when not). */
    suspend fun isComplete(): Boolean = repository.getPrivacyAgreed()
}
