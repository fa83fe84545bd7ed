/*
 * Detail event carrying one message string, set at construction.
 */
package app.benefit.loader;

public final class MessageEvent extends DetailEvent {
    public final String message;

    public MessageEvent(String str) {
        this.message = str;
    }
}
