package app.rootcheck

import app.api.AgreementRepository

/**
 * A start-up use case over the agreement repository, built by ComponentFactory kind 15 from the
 * network scope's AgreementRepository and handed to DeviceRootedViewModel as a lazy (ServiceProvider
 * 28). No caller names a member of it yet.
 */
class ProfileService(val repository: AgreementRepository)
