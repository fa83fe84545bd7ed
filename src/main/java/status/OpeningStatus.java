package status;

/** How a station is open on a day: in its hours (OPEN), not at all (CLOSED), or round the clock (NONSTOP). */
public enum OpeningStatus {
    OPEN,
    CLOSED,
    NONSTOP
}
