/*
 * Stateless type with no members beyond its one shared INSTANCE.
 */
package app.biometric;

public final class EmptyHandler {
    public static final EmptyHandler INSTANCE = new EmptyHandler();
}
