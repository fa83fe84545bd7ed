package app.asset.index

import app.api.AgreementRepository
import de.renralia.data.api.response.ImprintResponse

/**
 * The imprint document that the imprint screen shows (ErrorAwareViewModel, PageLoader). A missing
 * document fails with the HTTP error (404), which the screen answers by closing.
 */
class ErrorRepository(private val agreements: AgreementRepository) {
    suspend fun fetch(): ImprintResponse = agreements.fetchImprint()
}
