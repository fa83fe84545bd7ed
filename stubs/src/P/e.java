/* Part of the camera stand-in (see a0.b_2): the app-wide camera provider. a guards b, the
 * future of its start-up, which the first user creates. */
package P;

public final class e {
    public static final e e = new e();

    public final Object a = new Object();
    public g0.k_2 b;

    private e() {
    }
}
