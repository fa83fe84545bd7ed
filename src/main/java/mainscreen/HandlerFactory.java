package mainscreen;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Creates the main thread's Handler, on which MainActivity posts its delayed work. */
public final class HandlerFactory implements Function0<Handler> {
    public static final HandlerFactory MAIN = new HandlerFactory();

    @Override
    public Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
