/* Part of the camera stand-in (see a0.b_2): a config that is read by option; o gives the value
 * set for the option, or valueIfMissing. */
package androidx.camera.core.impl;

public interface g0_2 {
    Object o(c_2 option, Object valueIfMissing);
}
