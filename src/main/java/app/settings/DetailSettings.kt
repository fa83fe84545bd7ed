/*
 * Retrofit calls for the message inbox, each a suspend function returning Response so the caller
 * checks the HTTP status first.
 */
package app.settings

import de.renralia.data.api.model.Message
import de.renralia.data.api.request.SetMessageReadRequest
import de.renralia.data.api.request.SetMessageSettingsRequest
import de.renralia.data.api.response.EmptyResponse
import de.renralia.data.api.response.GetMessageSettingsResponse
import de.renralia.data.api.response.GetMessagesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Messages: the list, read state and notification settings. */
interface DetailSettings {
    /**
     * {id} names the message to mark; the request body carries the read state.
     */
    @PUT("api/messages/v1/{id}/read")
    suspend fun a(@Path("id") id: String, @Body request: SetMessageReadRequest): Response<EmptyResponse?>

    /** One message, with its whole text (MessageLoader). */
    @GET("api/messages/v1/{id}")
    suspend fun fetchMessage(@Path("id") id: String): Response<Message>

    /**
     * page and size become query parameters: e(0, 20) requests api/messages/v1?page=0&size=20.
     */
    @GET("api/messages/v1")
    suspend fun e(@Query("page") page: Int, @Query("size") size: Int): Response<GetMessagesResponse>

    /**
     * Reads the same settings that putDetailConfig stores.
     */
    @GET("api/messages/v1/settings")
    suspend fun fetchDetailConfig(): Response<GetMessageSettingsResponse>

    /** Stores the message settings (MarketingPreferenceSaver: whether marketing messages are allowed). */
    @PUT("api/messages/v1/settings")
    suspend fun putDetailConfig(@Body request: SetMessageSettingsRequest): Response<EmptyResponse?>
}
