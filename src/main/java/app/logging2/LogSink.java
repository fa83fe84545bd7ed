package app.logging2;

/** A place where the app's log lines can go (see app.logging3.AppLogger). */
public interface LogSink {
}
