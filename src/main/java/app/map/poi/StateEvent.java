/*
 * Five shared UI state markers with no fields; they differ only by identity, so compare them with
 * == or equals.
 */
package app.map.poi;

public final class StateEvent extends UiEvent {
    public static final StateEvent idle;
    public static final StateEvent loading;
    public static final StateEvent empty;
    public static final StateEvent failed;
    public static final StateEvent loaded;

    public StateEvent() {
    }

    static {
        // Each constant is its own instance, created once when the class loads.
        StateEvent event = new StateEvent();
        idle = event;
        StateEvent event2 = new StateEvent();
        loading = event2;
        StateEvent event3 = new StateEvent();
        empty = event3;
        StateEvent event4 = new StateEvent();
        failed = event4;
        StateEvent event5 = new StateEvent();
        loaded = event5;
    }
}
