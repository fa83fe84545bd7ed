package app.api

import de.renralia.data.api.request.DownloadPdfRequest
import de.renralia.data.api.request.GetHtmlReceiptRequest
import kotlin.coroutines.Continuation

internal class DocumentDownloader(
    private val client: TransactionsService,
    private val receiptIds: Array<String>,
    private val caseIndex: Int,
) {
    /** The form DatabaseQueryRunner builds: the continuation slot before the case index is null. */
    constructor(client: TransactionsService, receiptIds: Array<String>, completion: Continuation<*>?, caseIndex: Int) :
        this(client, receiptIds, caseIndex)

    suspend operator fun invoke(): Any {
        // Index 0 requests the HTML receipt; any other value downloads the PDF for the same ids.
        return when (caseIndex) {
            0 -> client.api.getHtmlReceipt(GetHtmlReceiptRequest(receiptIds))
            else -> client.api.downloadPdf(DownloadPdfRequest(receiptIds))
        }
    }
}

/** runRequest with this block, as NullableOrderCall and its kin call it: the block returns the response. */
internal suspend fun BaseApiClient.runRequest(block: DocumentDownloader): retrofit2.Response<*> =
    runRequest(suspend { block() as retrofit2.Response<*> })
