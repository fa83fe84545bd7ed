/*
 * Part of the Firebase stand-in: the channels of the measurement log, one per level.
 */
package app.core2;

import android.util.Log;

import analytics.LogChannel;

/**
 * Nine log channels; the warning and error levels each have three.
 */
public final class Settings2 {
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel monitoredWarning = new LogChannel(Log.WARN);
    public final LogChannel internalWarning = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel monitoredError = new LogChannel(Log.ERROR);
    public final LogChannel internalError = new LogChannel(Log.ERROR);
}
