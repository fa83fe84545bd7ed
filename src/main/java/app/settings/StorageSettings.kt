/*
 * A Retrofit interface for stations (POIs): a filtered search sent as a POST body, one list page
 * by number, one station by numeric id, and marking a favourite by PUT. The three methods that
 * return a body type throw Retrofit's HttpException on a non-2xx reply; c returns the whole
 * Response instead.
 */
package app.settings

import de.renralia.data.api.model.poi.Poi
import de.renralia.data.api.request.FavoritePoiRequest
import de.renralia.data.api.request.GetPoiListRequest
import de.renralia.data.api.response.EmptyResponse
import de.renralia.data.api.response.GetPoiInformationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Stations (POIs): search, pages and favourites. */
interface StorageSettings {
    /**
     * The search filter travels in the JSON body, not in the query string.
     */
    @POST("api/public/pois/v1/search")
    suspend fun getPoiList(@Body request: GetPoiListRequest): GetPoiInformationResponse?

    @GET("api/public/pois/v1")
    suspend fun getPage(@Query("page") page: Int): GetPoiInformationResponse?

    /** One station by its id (the map screen's station detail). */
    @GET("api/public/pois/v1/{id}")
    suspend fun getPoi(@Path("id") id: Int): Poi

    /**
     * The id goes into the path as text; the caller reads the status from the Response.
     */
    @PUT("api/pois/v1/{id}/favorite")
    suspend fun c(@Path("id") id: String, @Body request: FavoritePoiRequest): Response<EmptyResponse?>
}
