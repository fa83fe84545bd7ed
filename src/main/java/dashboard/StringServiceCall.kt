package dashboard

import app.api.SessionFeatureDefinition
import app.api.runRequest
import de.renralia.data.api.response.CarWashProductsResponse

/**
 * The car-wash products of one site from the dashboard API (CarWashProductsLoader): the body of
 * app.api.StringServiceCall's mode 0 call. A missing body throws IllegalStateException.
 */
internal class StringServiceCall(
    private val service: SessionFeatureDefinition,
    private val arg: String,
) {
    suspend operator fun invoke(): CarWashProductsResponse =
        service.runRequest(app.api.StringServiceCall(service, arg, 0)).body() as CarWashProductsResponse?
            ?: error("Non-empty response expected, but empty response received")
}
