package app.api

import de.renralia.data.api.request.TermsAndConditionsAgreeRequest

/** Send a terms-and-conditions agreement request. */
internal suspend fun AgreementRepository.TermsAgreeCall(
	operationId: OperationId,
	privacyVersion: String,
): Response<StatusReport?> = when (operationId) {
	// Both operations send the same request shape; only the endpoint differs.
	OperationId.AgreeCurrentVersions -> api.agreeCurrentVersions(TermsAndConditionsAgreeRequest(privacyVersion))
	OperationId.SetCookies -> api.setCookies(TermsAndConditionsAgreeRequest(privacyVersion))
}
