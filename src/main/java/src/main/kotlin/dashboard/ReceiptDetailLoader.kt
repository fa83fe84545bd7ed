/*
 * Fetches the detailed receipt for one transaction. The identifying fields and the two UUIDs go
 * into a DetailRequest, which is invoked on the service's IO dispatcher. Its result is wrapped
 * unchanged in a ReceiptResult.
 */
package dashboard

import kotlinx.coroutines.withContext
import app.api.SessionFeatureDefinition

class ReceiptDetailLoader(
    private val service: SessionFeatureDefinition
) {
    suspend fun fetchReceiptDetailed(
        transactionDate: String,
        transactionTime: String,
        transactionNumber: String,
        transactionSequentialNumber: String,
        transactionType: String,
        kind: Int,

        siteUuid: String,
        receiptMappingUUID: String
    ): ReceiptResult {
        val request = DetailRequest(
            service = service,
            transactionDate = transactionDate,
            transactionTime = transactionTime,
            transactionNumber = transactionNumber,
            transactionSequentialNumber = transactionSequentialNumber,
            transactionType = transactionType,
            kind = kind,
            siteUuid = siteUuid,
            receiptMappingUUID = receiptMappingUUID
        )

        // Exceptions thrown by the request are not caught here and reach the caller; no empty
        // ReceiptResult is built on failure.
        val result = withContext(service.dispatchers.io) {
            request()
        }

        return ReceiptResult(
            receipt = result
        )
    }
}
