/* Part of the maps stand-in (see com.google.android.gms.maps.MapView): one lifecycle event for a map view. */
package app.map.steps;

import app.map.lifecycle.MapLoadingController;

/**
 * One lifecycle event for a map view: kind 0 starts it (state 4), kind 1 resumes it (state 5).
 * The state orders waiting steps, so MapLoadingController.dropStatesFrom(4) drops both.
 */
public class LifecycleStep implements Runnable {
    public final MapLoadingController controller;
    public final int kind;
    public final int state;

    public LifecycleStep(MapLoadingController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
        this.state = kind == 0 ? 4 : 5;
    }

    @Override
    public void run() {
        if (kind == 0) {
            controller.view.onStart();
        } else {
            controller.view.onResume();
        }
    }
}
