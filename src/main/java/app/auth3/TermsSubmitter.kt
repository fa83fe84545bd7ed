package app.auth3

import app.api.AgreementRepository
import de.renralia.domain.intro.model.TermsAndConditions
import kotlinx.coroutines.withContext

class TermsSubmitter(
    private val service: AgreementRepository,
) {
    /**
     * Only the repository call runs on the io dispatcher; mapping to TermsAndConditions happens
     * afterwards on the caller's context.
     */
    suspend fun submitTerms(): TermsAndConditions = withContext(service.dispatchers.io) {
        service.extractResponseBody()
    }.let { response ->
        TermsAndConditions(
            id = response.id.orEmpty(),
            text = response.terms.orEmpty(),
            agreed = response.agreed,
            mandatory = response.mandatory
        )
    }

    /** The terms document, as the terms screens' steps ask for it (the same call as submitTerms). */
    suspend fun fetchTerms(): TermsAndConditions = submitTerms()
}
