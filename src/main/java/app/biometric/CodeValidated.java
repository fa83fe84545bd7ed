/*
 * Stateless login event, shared as INSTANCE. LoginViewModel posts it when the codes match and
 * isWeakPin returns true.
 */
package app.biometric;

public final class CodeValidated extends LoginEvent {
    public static final CodeValidated INSTANCE = new CodeValidated();
}
