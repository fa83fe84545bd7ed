package app.api

import de.renralia.data.api.request.SetMessageSettingsRequest
import de.renralia.data.api.response.EmptyResponse
import retrofit2.Response

/**
 * Stores on the backend whether marketing messages are allowed (MarketingPreferenceSaver), through
 * runRequest's error handling. The answer carries no data.
 */
suspend fun DetailFeatureDefinition.setMarketingMessagesAllowed(allowed: Boolean) {
    runRequest<Response<EmptyResponse?>>(suspend { detailConfig.putDetailConfig(SetMessageSettingsRequest(allowed)) })
}
