package app.benefit.loader;

/** What the benefit detail screen is told: the detail loaded, an intent to start, or a message. */
public abstract class LoyaltyEvent {
}
