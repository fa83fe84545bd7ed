/*
 * Part of the Play services location stand-in: the binder the service would answer through; it
 * completes its task when a result reaches it.
 */
package location;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationResultStub extends Binder {
    public final int kind;
    public final TaskCompletionSource completionSource;

    public LocationResultStub(int kind, TaskCompletionSource completionSource) {
        this.kind = kind;
        this.completionSource = completionSource;
    }
}
