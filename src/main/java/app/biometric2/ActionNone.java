/*
 * BiometricAction subclass with no fields and no shared instance.
 */
package app.biometric2;

public final class ActionNone extends BiometricAction {
}
