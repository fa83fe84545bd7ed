package formatting;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The formats that the station and message mappers (PoiMapper) write their texts with: dates,
 * clock times, distances in km, and the weekday and full-date forms of a station's next opening
 * change. The last two are set once a language has been loaded; PoiMapper refuses to use them
 * before that.
 */
public final class PoiFormatter {
    public final DateTimeFormatter dateFormatter;
    public final DateTimeFormatter timeFormatter;
    public final NumberFormat distanceFormat;
    public DateTimeFormatter weekdayFormatter;
    public DateTimeFormatter fullDateFormatter;

    public PoiFormatter() {
        this.dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
        this.distanceFormat = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
    }

    public String formatTime(LocalTime time) {
        return timeFormatter.format(time);
    }
}
