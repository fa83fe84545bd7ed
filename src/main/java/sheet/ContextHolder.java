package sheet;

import android.content.Context;

/** Holds the context whose cache directory a file cache lives in. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
