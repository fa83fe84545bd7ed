package app.map.bridge;

/** The dashboard mini map's name for a map-ready callback: the same callback as OnMapReadyCallback. */
public interface MapReadyListener extends OnMapReadyCallback {
}
