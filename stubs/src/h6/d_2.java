/* Part of the barcode-scanner stand-in (see app.security.keys.a_2): what a scanner is made of. a
 * makes the detector for options (D), b supplies the executor for detection, c is the scanning
 * context. */
package h6;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class d_2 {
    public final Detectors a = new Detectors();
    public final Executors b = new Executors();
    public final b6.f_2 c;

    public d_2(b6.f_2 context) {
        this.c = context;
    }

    public static final class Detectors {
        public f_2 D(d6.b_2 options) {
            return new f_2(options);
        }
    }

    public static final class Executors {
        public final Supplier<Executor> a = () -> G.a_2.INSTANCE;
    }
}
