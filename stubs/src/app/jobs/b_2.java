/* Part of the camera stand-in (see a0.b_2): the camera controller under the name the QR screen
 * declares its field with. */
package app.jobs;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class b_2 extends a0.b_2 {
    protected b_2(Context context, ListenableFuture<?> initialization) {
        super(context, initialization);
    }
}
