/*
 * Routes a message and an optional throwable to AppLog at a chosen level. ActivationApi uses the
 * single shared instance.
 */
package app.activation;

import logging.AppLog;
import app.logging2.LogLevel;

public final class Logger2 {

    public static final Logger2 INSTANCE = new Logger2();

    /** A message of the login and activation requests that is not a request failure (debug level). */
    public final void log(String message, Throwable t) {
        logAt(LogLevel.DEBUG, message, t);
    }

    public final void logError(String message, Throwable t) {
        logAt(LogLevel.ERROR, message, t);
    }

    /**
     * Each level calls the AppLog method of the same name, passing the throwable first. Any other
     * level is ignored.
     */
    public final void logAt(LogLevel level, String message, Throwable t) {
        switch (level) {
            case ERROR:
                AppLog.INSTANCE.error(t, message);
                break;
            case WARNING:
                AppLog.INSTANCE.warning(t, message);
                break;
            case DEBUG:
                AppLog.INSTANCE.debug(t, message);
                break;
            case VERBOSE:
                AppLog.INSTANCE.verbose(t, message);
                break;
            default:
                break;
        }
    }
}
