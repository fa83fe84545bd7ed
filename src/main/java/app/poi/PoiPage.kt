package app.poi

/** The name under which the favourite update reads the map screen's search snapshot. */
typealias PoiPage = SavedSearchState
