/* Part of the camera stand-in (CameraX is not on Maven Central; see a0.b_2): one named option of
 * a camera use-case config. */
package androidx.camera.core.impl;

public final class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
