/*
 * Loads the terms on the repository's IO dispatcher and maps the reply into TermsAndConditions.
 */
package app.auth3

import app.api.AgreementRepository
import de.renralia.domain.intro.model.TermsAndConditions
import kotlinx.coroutines.withContext

class TermsFetcher(
    private val service: AgreementRepository,
) {
    /**
     * A missing id or terms text becomes an empty string, while agreed and mandatory are copied as
     * they are.
     */
    suspend fun fetchTerms(): TermsAndConditions = withContext(service.dispatchers.io) {
        service.fetchReceiptCall()
    }.let { response ->
        TermsAndConditions(
            id = response.id.orEmpty(),
            text = response.terms.orEmpty(),
            agreed = response.agreed,
            mandatory = response.mandatory
        )
    }
}
