/* Part of the camera stand-in (see a0.b_2): the config of an image-analysis use case. L is the
 * option of its backpressure strategy, M that of its image queue depth. */
package androidx.camera.core.impl;

public final class N_2 implements g0_2 {
    public static final c_2 L = new c_2("image analysis backpressure strategy");
    public static final c_2 M = new c_2("image analysis queue depth");

    private final d0_2 options;

    public N_2(d0_2 options) {
        this.options = options;
    }

    @Override
    public Object o(c_2 option, Object valueIfMissing) {
        return options.o(option, valueIfMissing);
    }
}
