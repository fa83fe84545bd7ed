/* Part of the barcode-scanner stand-in (see app.security.keys.a_2): b names the scanning library
 * a scanner reports as (the bundled or the Play services one). */
package G3;

public final class j7_2 {
    public final String library;

    private j7_2(String library) {
        this.library = library;
    }

    public static j7_2 b(String library) {
        return new j7_2(library);
    }
}
