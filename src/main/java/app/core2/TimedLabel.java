/*
 * Pairs a tag with the elapsed-realtime reading taken when it is built.
 */
package app.core2;

import android.os.SystemClock;

/** Holds a tag and creation time. */
public final class TimedLabel {

    public final String tag;
    public final long createdAtMillis;

    public TimedLabel(Environment environment, String str) {
        this.tag = str;
        // getClass() dereferences the repository, so a null environment or repository throws
        // NullPointerException here.
        environment.getRepository().getClass();
        this.createdAtMillis = SystemClock.elapsedRealtime();
    }
}
