package app.benefit.loader;

/** What the promotion detail screen is told: its terms loaded, or a message to show. */
public abstract class DetailEvent {
}
