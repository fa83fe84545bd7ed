package app.lifecycle.view;

import java.time.ZoneId;

public abstract class TimeZoneDefaults {
    static {
        DEFAULT_INDEX = 0;
        // The zone is resolved eagerly; the result is not kept.
        ZoneId.of("Europe/Berlin");
    }

    public static final int DEFAULT_INDEX;
}
