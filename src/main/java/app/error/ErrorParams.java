package app.error;

/**
 * Base of the error results that view models hand to their screens: a dialog, several dialogs,
 * an outage page, a payment message, a purchase intent to resolve, or one of the shared
 * {@link SimpleErrorParams}.
 */
public abstract class ErrorParams {
}
