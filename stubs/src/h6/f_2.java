/* Part of the barcode-scanner stand-in (see app.security.keys.a_2): the detector for one set of
 * options. A frame holds at most the one QR code a test shows; it is read when the options ask
 * for QR codes. */
package h6;

import java.util.Collections;
import java.util.List;

public final class f_2 {
    public final d6.b_2 options;

    public f_2(d6.b_2 options) {
        this.options = options;
    }

    public List<String> a(B.k0_2 frame) {
        if (frame.qrText == null || (options.a & d6.b_2.FORMAT_QR_CODE) == 0) {
            return Collections.emptyList();
        }
        return Collections.singletonList(frame.qrText);
    }
}
