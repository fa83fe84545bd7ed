package app.coordinator;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The layout params of a child of a CoordinatorContainer: behavior is the child's behaviour when it
 * is a CoordinatorBehavior (else null), kept in step with setBehavior.
 */
public class CoordinatorLayoutParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorBehavior behavior;

    public CoordinatorLayoutParams(int width, int height) {
        super(width, height);
    }

    /** A copy of params that CoordinatorLayout made, with its gravity, anchor, keyline, insets and behaviour. */
    public CoordinatorLayoutParams(CoordinatorLayout.LayoutParams source) {
        super((ViewGroup.MarginLayoutParams) source);
        gravity = source.gravity;
        anchorGravity = source.anchorGravity;
        keyline = source.keyline;
        insetEdge = source.insetEdge;
        dodgeInsetEdges = source.dodgeInsetEdges;
        setAnchorId(source.getAnchorId());
        setBehavior(source.getBehavior());
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    @Override
    public void setBehavior(CoordinatorLayout.Behavior newBehavior) {
        super.setBehavior(newBehavior);
        follow(newBehavior);
    }

    private void follow(CoordinatorLayout.Behavior current) {
        behavior = current instanceof CoordinatorBehavior ? (CoordinatorBehavior) current : null;
    }
}
