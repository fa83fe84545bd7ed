/*
 * Forwards each check to Play services' Preconditions. checkNotNull and checkArgument take their
 * message first and swap it behind the checked value, while checkNotEmpty keeps the string first,
 * as the library does.
 */
package app.util;

/**
 * The Play services argument checks (com.google.android.gms.common.internal.Preconditions), as the
 * app calls them: with the message first where it passes one.
 */
public final class Preconditions {
    /**
     * No instances are made; every check is a static call.
     */
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        // Returns the reference itself, so a caller can check and assign in one expression.
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(Object errorMessage, T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static String checkNotEmpty(String string) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(string);
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(string, errorMessage);
    }

    public static void checkArgument(Object errorMessage, boolean expression) {
        // Throws IllegalArgumentException carrying the message when expression is false.
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression, errorMessage);
    }
}
