package formatting;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The formats that the station and message mappers (PoiMapper) write their texts with: dates,
 * clock times, distances in km, and the weekday and full-date forms of a station's next opening
 * change. The last two are set once a language has been loaded (LocalizationManager.changeLanguage
 * calls languageLoaded); PoiMapper refuses to use them before that.
 */
public final class PoiFormatter {
    public final DateTimeFormatter dateFormatter;
    public final DateTimeFormatter timeFormatter;
    public final NumberFormat distanceFormat;
    public DateTimeFormatter weekdayFormatter;
    public DateTimeFormatter fullDateFormatter;

    /** The language loaded last, null before the first load; every formatter made takes it. */
    private static Locale loadedLanguage;
    private static final Set<PoiFormatter> formatters = Collections.newSetFromMap(new WeakHashMap<>());

    public PoiFormatter() {
        this.dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
        this.distanceFormat = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
        synchronized (formatters) {
            formatters.add(this);
            if (loadedLanguage != null) {
                setLanguage(loadedLanguage);
            }
        }
    }

    /** A language's strings were loaded: the weekday and full-date forms of every formatter follow it. */
    public static void languageLoaded(Locale language) {
        synchronized (formatters) {
            loadedLanguage = language;
            for (PoiFormatter formatter : formatters) {
                formatter.setLanguage(language);
            }
        }
    }

    private void setLanguage(Locale language) {
        this.weekdayFormatter = DateTimeFormatter.ofPattern("EEEE", language);
        this.fullDateFormatter = DateTimeFormatter.ofPattern("EEEE, dd.MM.yyyy HH:mm", language);
    }

    public String formatTime(LocalTime time) {
        return timeFormatter.format(time);
    }
}
