package logconfig

import app.logging2.LogLevel

/** How the localization log is set up: the lowest level that it writes. */
class LogConfig(val minLevel: LogLevel)
