/* Part of the camera stand-in (see a0.b_2): the info of a bound camera; o is its zoom state
 * (B.A0 values). This device binds no camera. */
package androidx.camera.core.impl;

import androidx.lifecycle.LiveData;

public interface i0_2 {
    LiveData o();
}
