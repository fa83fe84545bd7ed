package app.host;

import android.app.Activity;

/** Holds the activity that a dialog button finishes (DialogButtonListener's other kinds). */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
