package dashboard

import app.api.SessionFeatureDefinition
import app.api.runRequest
import app.factory.ImageUrlBuilder
import app.session.SessionHolder
import de.renralia.data.api.response.GetDashboardResponse
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * What DashboardLoader loads the dashboard with: the session, whose cache keeps the last dashboard;
 * the dashboard API; the formats of its dates; and the image URLs of its promotions and news.
 */
class HelperRepository(
    @JvmField val cacheProvider: SessionHolder,
    @JvmField val api: SessionFeatureDefinition,
    @JvmField val formatter: DashboardDates,
    @JvmField val promotionFormatter: ImageUrlBuilder,
)

/** The dates of the dashboard's transactions and car wash, as the dashboard shows them. */
class DashboardDates(zone: ZoneId = ZoneId.systemDefault()) {
    @JvmField
    val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    private val timeFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(zone)

    /** A backend time (ISO, with offset: 2026-12-10T08:30:00Z) as a local date and time of day. */
    fun formatTime(time: String): String = timeFormat.format(OffsetDateTime.parse(time))
}

/** The dashboard from the dashboard API. A missing body throws IllegalStateException. */
internal suspend fun SessionFeatureDefinition.getDashboard(): GetDashboardResponse =
    runRequest(suspend { sessionConfig.fetchSessionConfig() }).body()
        ?: error("Non-empty response expected, but empty response received")
