/*
 * Empty abstract root of the terms screen events that TermsEventHandler dispatches on.
 */
package app.biometric;

public abstract class TermsUiEvent {
}
