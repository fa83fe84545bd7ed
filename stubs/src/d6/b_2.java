/* Part of the barcode-scanner stand-in (see app.security.keys.a_2): the scanner options, a the
 * barcode formats to read (256 = QR code), b the zoom suggestion options or null. */
package d6;

public final class b_2 {
    public static final int FORMAT_QR_CODE = 256;

    public final int a;
    public final c_2 b;

    public b_2(int formats, c_2 zoomOptions) {
        this.a = formats;
        this.b = zoomOptions;
    }
}
