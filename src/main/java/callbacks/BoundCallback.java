package callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.biometric3.BaseActivity;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A callback bound to one screen. Kind 4 is the base screen's (app.biometric3.BaseActivity)
 * observer of its view-lifecycle-owner LiveData: the destroy listeners that screens register while
 * they build their view (clearing adapters, dropping bindings) belong to that view, so every new
 * view lifecycle gets an observer that runs them, and empties the set, when that view is destroyed.
 * What a view leaves still registered runs in BaseActivity.onDestroy.
 */
public final class BoundCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public BoundCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 4: {
                final BaseActivity screen = (BaseActivity) target;
                // The LiveData holds null between views; only a new view lifecycle gets the observer.
                LifecycleOwner viewOwner = (LifecycleOwner) value;
                if (viewOwner != null) {
                    viewOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            if (event != Lifecycle.Event.ON_DESTROY) {
                                return;
                            }
                            LinkedHashSet listeners = screen.destroyListeners;
                            Iterator iterator = listeners.iterator();
                            while (iterator.hasNext()) {
                                ((Function0) iterator.next()).invoke();
                            }
                            listeners.clear();
                        }
                    });
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("BoundCallback kind " + kind);
        }
    }
}
