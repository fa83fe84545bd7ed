/*
 * Maps each read operation id to its matching parameterless call on the repository's api and
 * returns that call's response as it comes back.
 */
package app.api

import app.api.DocumentOperation as OperationId
import app.api.OutResponse as Response
import kotlin.Any as UserSynopsis

/** Dispatch a read call to the agreement API. */
internal suspend fun AgreementRepository.ApiCallDispatch(
	operationId: OperationId,
): Response<UserSynopsis> = when (operationId) {
	OperationId.AgeRestriction -> api.getAgeRestriction()
	OperationId.Application -> api.getApplication()
	OperationId.Development -> api.getDevelopment()
	OperationId.Search -> api.getSearch()
}
