package app.logging

import android.util.Log
import app.logging2.LogLevel

/** The localization code's log: each line goes to the Android log at its level, under its tag. */
object Logger {

    /** The same log under the names other callers reach it by. */
    @JvmField
    val main: Logger = this

    @JvmField
    val logger: Logger = this

    @JvmField
    val shared: Logger = this

    /** Every level is written. */
    @JvmField
    val config: logconfig.LogConfig = logconfig.LogConfig(LogLevel.VERBOSE)

    /** A debug line with a tag. */
    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable?) {
        Log.d(tag, message, throwable)
    }


    @JvmStatic
    @JvmOverloads
    fun log(level: LogLevel, tag: String, message: String, throwable: Throwable? = null) {
        when (level) {
            LogLevel.ERROR -> Log.e(tag, message, throwable)
            LogLevel.WARNING -> Log.w(tag, message, throwable)
            LogLevel.DEBUG -> Log.d(tag, message, throwable)
            LogLevel.VERBOSE -> Log.v(tag, message, throwable)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        log(LogLevel.ERROR, tag, message, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun info(tag: String, message: String, throwable: Throwable? = null) {
        Log.i(tag, message, throwable)
    }
}
