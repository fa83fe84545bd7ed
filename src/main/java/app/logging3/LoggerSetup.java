/*
 * Loading this class looks up a logger named after it, without keeping the returned logger.
 */
package app.logging3;

import java.util.logging.Logger;

public final class LoggerSetup {

    static {
        Logger.getLogger(LoggerSetup.class.getName());
    }

}
