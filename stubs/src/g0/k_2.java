/* Part of the camera stand-in (CameraX is not on Maven Central; see a0.b_2): the compiled name
 * under which the camera code holds a ListenableFuture. */
package g0;

import com.google.common.util.concurrent.ListenableFuture;

public interface k_2<V> extends ListenableFuture<V> {
}
