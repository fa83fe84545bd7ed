package app.settings;

/** The opening hours row of a station was tapped. */
public enum HoursAction {
    CLICK
}
