package app.storage

import dashboard.DashboardDates
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The date formats of the transactions list, the same as the dashboard shows its transactions
 * with (dashboard.DashboardDates): a backend time as local date and time, a validity as a date.
 */
class StorageHolder(zone: ZoneId = ZoneId.systemDefault()) {
    @JvmField
    val dates = DashboardDates(zone)

    /** A backend time (ISO with offset) as local date and time of day (dd.MM.yyyy HH:mm). */
    fun formatTime(time: String): String = dates.formatTime(time)

    /** A validity as its date (dd.MM.yyyy); null stays null. */
    fun formatDate(date: LocalDateTime?): String? = date?.let { dates.dateFormat.format(it.toLocalDate()) }
}
