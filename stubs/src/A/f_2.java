/* Part of the camera stand-in (see a0.b_2): kind 9 starts the camera system for the camera
 * provider. A device without a camera has nothing to open, so it is up at once. */
package A;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class f_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final P.e provider;
    public final int kind;
    public final B.v_2 cameraSystem;

    public f_2(P.e provider, int kind, B.v_2 cameraSystem) {
        this.provider = provider;
        this.kind = kind;
        this.cameraSystem = cameraSystem;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(cameraSystem);
        return "camera system start";
    }
}
