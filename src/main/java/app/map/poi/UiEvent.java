/*
 * Empty base class for the screen's UI events, such as ClearFilterEvent.
 */
package app.map.poi;

public abstract class UiEvent {
}
