package mainscreen;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** Observes the coordinator layout's tapjacking events: a touch through an overlay is logged. */
public final class TapjackingCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public TapjackingCallback(int arity) {
        super(arity);
    }

    @Override
    public Unit invoke(Object event) {
        Log.w("MainActivity", "Touch on an obscured window ignored: " + event);
        return Unit.INSTANCE;
    }
}
