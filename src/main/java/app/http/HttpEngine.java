package app.http;

/**
 * The engine that sends the login and activation calls (HttpClient); the API and the trackers
 * hold it to send and cancel calls.
 */
public interface HttpEngine {
}
