package app.map.poi;

/** Asks the map screen to load its station list again (MapFragmentObserver launches ReloadTask). */
public final class ReloadEvent extends UiEvent {
    public static final ReloadEvent INSTANCE = new ReloadEvent();

    private ReloadEvent() {
    }
}
