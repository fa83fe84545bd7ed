package app.outage;

/** What the outage screen shows or does: an error, or the outage's info page opened. */
public abstract class OutageEvent {
}
