/*
 * Four log levels; declaration order gives ERROR ordinal 0 through VERBOSE ordinal 3.
 */
package app.logging2;

public enum LogLevel
{
    ERROR, 
    WARNING,
    DEBUG,
    VERBOSE;
}
