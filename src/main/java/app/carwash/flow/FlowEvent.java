package app.carwash.flow;

/**
 * What the QR scan screen is told by its view model: a pump or car-wash purchase to open, a help
 * prompt, or an error to show.
 */
public abstract class FlowEvent {
}
