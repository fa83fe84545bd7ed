/*
 * Static holder for a java.util.logging Logger named after this class and for an initialization
 * flag that starts as false.
 */
package app.logging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final Logger logger = Logger.getLogger(LoggerHolder.class.getName());

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
