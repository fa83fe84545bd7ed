package app.pin;

/**
 * What checking an entered code leads to: the code was right (PayloadEvent), the check failed
 * (ResultEvent, or an ErrorState of the screen), or the user left it (CancelEvent).
 */
public abstract class CodeState {
}
