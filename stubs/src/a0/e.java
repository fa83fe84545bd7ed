/* Part of the camera stand-in (see a0.b_2): the camera controller that follows a lifecycle
 * owner, started from the provider's start-up future. */
package a0;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public final class e extends app.jobs.b_2 {
    public e(Context context, ListenableFuture<?> initialization) {
        super(context, initialization);
    }
}
