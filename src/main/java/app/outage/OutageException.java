/*
 * Checked exception whose getMessage() text is fixed; the passed text is kept in the public field
 * message.
 */
package app.outage;

public final class OutageException extends Exception {
    public final String message;

    public OutageException(String message) {
        super("Outage in progress.");
        this.message = message;
    }
}
