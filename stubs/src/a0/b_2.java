/*
 * Stand-in for the camera (CameraX's camera controller, and with the classes it names, the
 * camera provider, image analysis and preview). CameraX is not on Maven Central, and the device
 * this app runs on here (Robolectric) has no camera: the controller starts, binds no camera and
 * captures nothing, so i (the bound camera) and j (the bound use cases) stay null, the torch and
 * zoom have nothing to act on. A test shows the camera a QR code through B.J_2.showQrCode.
 * e and f are the analysis executor and analyzer, g the image-analysis use case, x the
 * lifecycle owner the camera would follow.
 */
package a0;

import android.content.Context;

import androidx.camera.core.impl.N_2;
import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.Y_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public abstract class b_2 {
    public final Context context;
    public final ListenableFuture<?> initialization;
    public Executor e;
    public B.E_2 f;
    public B.J_2 g;
    public P.b_2 i;
    public u_2 j;
    public LifecycleOwner x;

    protected b_2(Context context, ListenableFuture<?> initialization) {
        this.context = context;
        this.initialization = initialization;
        this.g = new B.J_2(new N_2(d0_2.b(new Y_2())));
    }

    /** Starts the camera for x once the provider is up: there is no camera to bind here. */
    public void g() {
    }

    /** Turns the torch on or off: this device has no torch. */
    public void c(boolean enabled) {
    }

    /** Sets the zoom of the bound camera; false, as no camera is bound. */
    public boolean setZoomRatio(float zoomRatio) {
        return false;
    }
}
