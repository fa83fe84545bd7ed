/*
 * Sends an agreement for the given privacy version to one of two api endpoints, chosen by the
 * operation id, returning the raw response.
 */
package app.api

import de.renralia.data.api.request.TermsAndConditionsAgreeRequest
import de.renralia.data.api.response.EmptyResponse as StatusReport
import app.api.AgreeOperation as OperationId
import retrofit2.Response

/** Send a terms-and-conditions agreement request. */
internal suspend fun AgreementRepository.TermsAgreeCall(
	operationId: OperationId,
	privacyVersion: String,
): Response<StatusReport?> = when (operationId) {
	// Both branches wrap the same version string in the same request type; only the endpoint
	// differs.
	OperationId.AgreeCurrentVersions -> api.agreeCurrentVersions(TermsAndConditionsAgreeRequest(privacyVersion))
	OperationId.SetCookies -> api.setCookies(TermsAndConditionsAgreeRequest(privacyVersion))
}
