package dashboard

import app.api.SessionFeatureDefinition
import app.dispatch.AppDispatchers
import app.factory.ImageUrlBuilder
import app.session.SessionHolder
import app.storage.StorageHolder

/**
 * Builds the dashboard loader that ModuleDefinition registers for ServiceFactory kind 3 from that
 * kind's five lookups: the dashboard API, the session whose cache keeps the last dashboard, the
 * dispatchers, the formats (their dashboard dates) and the image URLs of promotions and news.
 */
object VendorPickStorage {
    @JvmStatic
    fun dashboardLoader(
        api: SessionFeatureDefinition,
        session: SessionHolder,
        dispatchers: AppDispatchers,
        formats: StorageHolder,
        images: ImageUrlBuilder,
    ): DashboardLoader = DashboardLoader(HelperRepository(session, api, formats.dates, images))
}
