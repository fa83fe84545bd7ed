package app.settings

import de.renralia.data.api.model.idm.Token
import retrofit2.Response
import retrofit2.http.POST

/** The signed-in session: a fresh access token for the current one. */
interface AuthSettings {
    @POST("auth/api/access-token/v1/refresh")
    suspend fun fetchAuth(): Response<Token>
}
