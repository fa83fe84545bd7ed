package app.settings

import de.renralia.data.api.model.idm.Token
import retrofit2.Response
import retrofit2.http.GET

/** The access token that the backend holds for this device. */
interface TokenSettings {
    @GET("auth/api/access-token/v1")
    suspend fun fetchToken(): Response<Token>
}
