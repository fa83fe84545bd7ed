/* Part of the barcode-scanner stand-in (see app.security.keys.a_2): c tells whether the barcode
 * model comes with the app. This device has no Play services to supply one, so it does. */
package h6;

public final class b_2 {
    private b_2() {
    }

    public static boolean c() {
        return true;
    }
}
