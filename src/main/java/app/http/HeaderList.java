package app.http;

/**
 * Header lines as read from a response head: names and values alternate (even positions hold
 * names, odd positions values); a name may be empty.
 */
public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

}
