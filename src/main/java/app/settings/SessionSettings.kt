package app.settings

import de.renralia.data.api.request.PayCarWashWithGooglePayRequest
import de.renralia.data.api.request.PayWithGooglePayRequest
import de.renralia.data.api.response.CarWashProductsResponse
import de.renralia.data.api.response.EmptyResponse
import de.renralia.data.api.response.GasPumpAllocationResponse
import de.renralia.data.api.response.GetDashboardResponse
import de.renralia.ui.model.Receipt
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Payment at the pump and for car-wash products, and the dashboard of the signed-in user. */
interface SessionSettings {
    /** Pays for a pump allocation; the answer is the receipt of the payment. */
    @POST("api/payment/v1/prepay/google-pay")
    suspend fun c(@Body request: PayWithGooglePayRequest): Response<Receipt>

    /** Pays for a car-wash product; the answer is the receipt, with the wash code. */
    @POST("api/payment/v1/carwash/google-pay")
    suspend fun e(@Body request: PayCarWashWithGooglePayRequest): Response<Receipt>

    @GET("api/carwash/v1/products/{poiId}")
    suspend fun a(@Path("poiId") poiId: String): Response<CarWashProductsResponse>

    @GET("api/payment/v1/gas-pump-allocation/{sessionId}")
    suspend fun d(@Path("sessionId") sessionId: String): Response<GasPumpAllocationResponse>

    @GET("api/dashboard/v1")
    suspend fun fetchSessionConfig(): Response<GetDashboardResponse>
}
