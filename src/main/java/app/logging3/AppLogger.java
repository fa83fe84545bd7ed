/*
 * Log sink whose class loading looks up a logger named after this class without keeping it.
 */
package app.logging3;

import java.util.logging.Logger;

import app.logging2.LogSink;

public final class AppLogger implements LogSink {

    static {
        Logger.getLogger(AppLogger.class.getName());
    }

}
