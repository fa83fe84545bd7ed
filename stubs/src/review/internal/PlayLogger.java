/* Part of the review stand-in (see review.ReviewManager): logs under the "PlayCore" tag. */
package review.internal;

import android.util.Log;

import java.util.Locale;

public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = "PlayCore";
        this.prefix = tag;
    }

    private final String prefix;

    public void debug(String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) log(tag, prefix + " : " + format, args);
    }

    public static int log(String tag, String format, Object[] args) {
        return Log.i(tag, args.length == 0 ? format : String.format(Locale.US, format, args));
    }
}
