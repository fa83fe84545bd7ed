package app.poi

/**
 * The station data the map screen's view model can keep beside its selection (PoiViewModel.poiData).
 * Nothing sets or reads it, so it has no parts.
 */
class PoiData
