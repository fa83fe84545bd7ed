/* Part of the camera stand-in (see a0.b_2): the image-analysis use case. f is its config; F sets
 * the analyzer that receives its frames, and the executor it runs on. The device captures no
 * frames; showQrCode is the stand-in's hook for a test: the camera "sees" a QR code with the
 * given text, and one frame goes to the analyzer that was set last. */
package B;

import androidx.camera.core.impl.N_2;

import java.util.concurrent.Executor;

public final class J_2 {
    private static J_2 lastAnalyzed;

    public final N_2 f;
    private Executor executor;
    private E_2 analyzer;

    public J_2(N_2 config) {
        this.f = config;
    }

    public void F(Executor executor, E_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        synchronized (J_2.class) {
            lastAnalyzed = this;
        }
    }

    /** Returns false when no analyzer is set, as no one would look at the frame. */
    public static boolean showQrCode(String text) {
        J_2 useCase;
        synchronized (J_2.class) {
            useCase = lastAnalyzed;
        }
        if (useCase == null || useCase.analyzer == null) {
            return false;
        }
        E_2 target = useCase.analyzer;
        k0_2 frame = new k0_2(text);
        useCase.executor.execute(() -> target.h(frame));
        return true;
    }
}
