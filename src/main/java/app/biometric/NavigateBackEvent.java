/*
 * Stateless terms event, shared as one instance, that TermsEventHandler answers by navigating
 * back.
 */
package app.biometric;

public final class NavigateBackEvent extends TermsUiEvent {
    public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();
}
