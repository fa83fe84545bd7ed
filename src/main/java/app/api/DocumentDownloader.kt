package app.api

import de.renralia.data.api.request.DownloadPdfRequest
import de.renralia.data.api.request.GetHtmlReceiptRequest

internal class DocumentDownloader(
    private val client: TransactionsService,
    private val receiptIds: Array<String>,
    private val caseIndex: Int,
) {
    suspend operator fun invoke(): Any {
        // Index 0 requests the HTML receipt; any other value downloads the PDF for the same ids.
        return when (caseIndex) {
            0 -> client.api.getHtmlReceipt(GetHtmlReceiptRequest(receiptIds))
            else -> client.api.downloadPdf(DownloadPdfRequest(receiptIds))
        }
    }
}
