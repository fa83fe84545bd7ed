package app.ui.adapter;

/** How a list lays out its items: VERTICAL items fill the list's width, HORIZONTAL ones have a fixed width. */
public enum Orientation {
	VERTICAL,
	HORIZONTAL
}
