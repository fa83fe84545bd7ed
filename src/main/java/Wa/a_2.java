package Wa;

import timber.log.Timber;

/**
 * Bridge to Timber's Tree for trees written against its short form h(priority, message, error)
 * (app.logcat.FileLogTree, which writes without the tag): Tree.log hands the call over.
 */
public abstract class a_2 extends Timber.Tree {
    public abstract void h(int priority, String message, Throwable error);

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        h(priority, message, t);
    }
}
