package app.settings

import de.renralia.data.api.request.DownloadPdfRequest
import de.renralia.data.api.request.EmailPdfRequest
import de.renralia.data.api.request.GetHtmlReceiptRequest
import de.renralia.data.api.response.EmptyResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Receipts of transactions (HTML, PDF, e-mail). */
interface TransactionsSettings {
    @POST("api/transactions/v1/receipts/html")
    suspend fun getHtmlReceipt(@Body request: GetHtmlReceiptRequest): Response<ResponseBody>

    @POST("api/transactions/v1/receipts/pdf")
    suspend fun downloadPdf(@Body request: DownloadPdfRequest): Response<ResponseBody>

    @POST("api/transactions/v1/receipts/email")
    suspend fun c(@Body request: EmailPdfRequest): Response<EmptyResponse?>
}
