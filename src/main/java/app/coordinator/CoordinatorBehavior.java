package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** A CoordinatorLayout behaviour as the app's screens read it from CoordinatorLayoutParams.behavior. */
public abstract class CoordinatorBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public CoordinatorBehavior() {
        super();
    }

    public CoordinatorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
