/*
 * Sends every message to android.util.Log under one tag, and each method sets its own priority.
 * Each public method ends in write, which joins a message and an optional throwable's stack trace.
 * Only info formats its message with arguments. The five public static fields all hold one
 * instance, and the constructor is private, so no other instance is made.
 */
package logging;

import android.util.Log;

/**
 * The app's log: one facade over android.util.Log. The files reach it under several field names
 * (logger, instance, tree, INSTANCE, Api), which are the same object.
 */
public final class AppLog {

    private static final String TAG = "AppLog";

    public static final AppLog INSTANCE = new AppLog();
    public static final AppLog logger = INSTANCE;
    public static final AppLog instance = INSTANCE;
    public static final AppLog tree = INSTANCE;
    public static final AppLog Api = INSTANCE;

    private AppLog() {
    }

    /**
     * Formats only when arguments are given, so a message passed with no arguments is logged as
     * is, and a percent sign in it is never parsed. A null message gives an empty string.
     */
    private static String format(String message, Object... args) {
        if (message == null) {
            return "";
        }
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    /**
     * A null message becomes empty. When there is a throwable, its stack trace follows the message
     * after a newline, or stands alone when the message is empty; for example error(t) logs only
     * the trace.
     */
    private static void write(int priority, Throwable t, String message) {
        String text = message == null ? "" : message;
        if (t != null) {
            text = text.isEmpty() ? Log.getStackTraceString(t) : text + "\n" + Log.getStackTraceString(t);
        }
        Log.println(priority, TAG, text);
    }

    public void verbose(Throwable t, String message) { write(Log.VERBOSE, t, message); }

    public void debug(String message) { write(Log.DEBUG, null, message); }

    public void debug(Throwable t, String message) { write(Log.DEBUG, t, message); }

    public void d(Throwable t) { write(Log.DEBUG, t, null); }

    public static void d(String message) { write(Log.DEBUG, null, message); }

    public static void logMessage(String message) { write(Log.DEBUG, null, message); }

    public void log(String message) { write(Log.DEBUG, null, message); }

    public void info(String message, Object... args) { write(Log.INFO, null, format(message, args)); }

    public void warn(String message) { write(Log.WARN, null, message); }

    public void warning(Throwable t, String message) { write(Log.WARN, t, message); }

    public void error(String message) { write(Log.ERROR, null, message); }

    public void error(Throwable t) { write(Log.ERROR, t, null); }

    public void error(Throwable t, String message) { write(Log.ERROR, t, message); }

    public void e(Throwable t) { write(Log.ERROR, t, null); }

    public void e(Throwable t, String message) { write(Log.ERROR, t, message); }

    public void logError(String message) { write(Log.ERROR, null, message); }

    public void logError(Throwable t) { write(Log.ERROR, t, null); }

    public static void logException(Throwable t) { write(Log.ERROR, t, null); }

    /** Reports a caught fault that the app goes on after. */
    public void report(Throwable t) { write(Log.WARN, t, null); }
}
