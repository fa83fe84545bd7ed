package mainscreen;

import de.renralia.MainActivity;

/**
 * Runs on the main handler some time after a new intent arrived: the intent that MainActivity kept
 * becomes the activity's intent.
 */
public final class DelayedIntentTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DelayedIntentTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.latestIntent != null) {
            activity.setIntent(activity.latestIntent);
        }
    }
}
