package Wa;

/** The compiled Timber entry point called as Wa.d_2: a is the forest that logs through Timber. */
public final class d_2 {
    public static final b_2 a = new b_2();

    private d_2() {
    }
}
