/* Part of the barcode-scanner stand-in (see app.security.keys.a_2): the barcode scanner. Once
 * closed it reads nothing. */
package h6;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class a_2 implements app.security.keys.a_2 {
    public final d6.b_2 options;
    public final f_2 detector;
    public final Executor executor;
    public final G3.j7_2 library;
    public final b6.f_2 context;
    private volatile boolean closed;

    public a_2(d6.b_2 options, f_2 detector, Executor executor, G3.j7_2 library, b6.f_2 context) {
        this.options = options;
        this.detector = detector;
        this.executor = executor;
        this.library = library;
        this.context = context;
    }

    @Override
    public List<String> detect(B.k0_2 frame) {
        return closed ? Collections.emptyList() : detector.a(frame);
    }

    public void close() {
        closed = true;
    }
}
