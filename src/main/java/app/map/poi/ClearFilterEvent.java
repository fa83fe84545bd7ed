package app.map.poi;

/**
 * Posted by clearSelection as INSTANCE. It carries no data, so one shared instance suffices.
 */
public final class ClearFilterEvent extends UiEvent {
    public static final ClearFilterEvent INSTANCE = new ClearFilterEvent();
    /** The same instance, under the name the Kotlin steps read. */
    public static final ClearFilterEvent instance = INSTANCE;
}
