/*
 * Part of the Firebase stand-in: the analytics event handler used while no Analytics provider is
 * present (kind 27); it drops the events and counts them.
 */
package scheduling;

import android.os.Bundle;

import handling.AnalyticsEventHandler;

public final class TaskScheduler implements AnalyticsEventHandler {
    public final int kind;
    public int dropped;

    public TaskScheduler(int kind) {
        this.kind = kind;
    }

    @Override
    public void handleEvent(Bundle bundle) {
        dropped++;
    }
}
