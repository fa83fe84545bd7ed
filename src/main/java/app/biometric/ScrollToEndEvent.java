/*
 * Stateless terms event, one shared instance, on which TermsEventHandler scrolls the content
 * fully.
 */
package app.biometric;

public final class ScrollToEndEvent extends TermsUiEvent {
    public static final ScrollToEndEvent INSTANCE = new ScrollToEndEvent();
}
