/*
 * Callback receiving one LogEvent at a time; CompositeEventListener forwards every event to a list
 * of these.
 */
package app.flow;

import app.logging.LogEvent;

public interface LogEventListener {

    void onEvent(LogEvent event);
}
