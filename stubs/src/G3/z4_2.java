/* Part of the camera stand-in (see a0.b_2): a() is the direct executor of the camera code. */
package G3;

public final class z4_2 {
    private z4_2() {
    }

    public static G.a_2 a() {
        return G.a_2.INSTANCE;
    }
}
