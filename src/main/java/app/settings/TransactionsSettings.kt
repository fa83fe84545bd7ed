/*
 * A Retrofit interface for a user's transactions and their receipts. Every method returns a
 * Response, so the caller checks the status rather than catching an exception. TransactionPager
 * calls getTransactions with page 0 and size 10 when none is given, ISO dates from
 * LocalDate.toString and the type's enum name.
 */
package app.settings

import de.renralia.data.api.request.DownloadPdfRequest
import de.renralia.data.api.request.EmailPdfRequest
import de.renralia.data.api.request.GetHtmlReceiptRequest
import de.renralia.data.api.response.EmptyResponse
import de.renralia.data.api.response.GetTransactionsResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Receipts of transactions (HTML, PDF, e-mail). */
interface TransactionsSettings {
    /**
     * The raw ResponseBody is kept unconverted, so the caller reads the HTML text itself.
     */
    @POST("api/transactions/v1/receipts/html")
    suspend fun getHtmlReceipt(@Body request: GetHtmlReceiptRequest): Response<ResponseBody>

    /**
     * The PDF arrives as raw bytes in the ResponseBody, which the reader must close.
     */
    @POST("api/transactions/v1/receipts/pdf")
    suspend fun downloadPdf(@Body request: DownloadPdfRequest): Response<ResponseBody>

    /**
     * Only the status matters here; the body may be empty.
     */
    @POST("api/transactions/v1/receipts/email")
    suspend fun c(@Body request: EmailPdfRequest): Response<EmptyResponse?>

    /** One page (from 0) of the user's transactions, newest first: from/to dates (yyyy-MM-dd) and type (FUEL, CARWASH) when given. */
    @GET("api/transactions/v1")
    suspend fun getTransactions(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("type") type: String?,
    ): Response<GetTransactionsResponse>
}
