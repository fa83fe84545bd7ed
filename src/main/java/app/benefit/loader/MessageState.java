package app.benefit.loader;

/**
 * View state that carries a message string.
 */
public final class MessageState extends ViewState {

    public final String message;

    public MessageState(String message) {
        this.message = message;
    }
}
