package deferred;

import app.map.lifecycle.MapLoadingController;
import app.map.steps.LifecycleStep;

/** The dashboard mini map's name for a map view lifecycle step (kind 0 start, 1 resume). */
public final class FunctionAdapter extends LifecycleStep {
    public FunctionAdapter(MapLoadingController controller, int kind) {
        super(controller, kind);
    }
}
