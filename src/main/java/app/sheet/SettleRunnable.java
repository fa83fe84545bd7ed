package app.sheet;

import android.view.View;

import de.renralia.core.ui.view.behavior.AnchorSheetBehavior;

/**
 * Moves a sheet on, frame by frame, while its drag helper settles it; then the sheet takes the
 * state it was settling to. Kind 0 is the anchor sheet, the only kind there is.
 */
public final class SettleRunnable implements Runnable {

    public final AnchorSheetBehavior behavior;
    public final View view;
    public final int targetState;
    public final int kind;

    public SettleRunnable(AnchorSheetBehavior behavior, View view, int targetState, int kind) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (behavior.dragHelper != null && behavior.dragHelper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else {
            behavior.setStateInternal(targetState);
        }
    }
}
