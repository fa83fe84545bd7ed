package app.storage

import app.payment.PaymentService
import dashboard.DashboardDates
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The formats of the app's lists, which Koin hands to the loaders (ServiceFactory): amounts as
 * PaymentService formats them (the car-wash prices) and dates as the dashboard shows them
 * (dashboard.DashboardDates): a backend time as local date and time, a validity as a date.
 */
class StorageHolder(zone: ZoneId = ZoneId.systemDefault()) : PaymentService() {
    @JvmField
    val dates = DashboardDates(zone)

    /** A backend time (ISO with offset) as local date and time of day (dd.MM.yyyy HH:mm). */
    fun formatTime(time: String): String = dates.formatTime(time)

    /** A validity as its date (dd.MM.yyyy); null stays null. */
    fun formatDate(date: LocalDateTime?): String? = date?.let { dates.dateFormat.format(it.toLocalDate()) }
}
