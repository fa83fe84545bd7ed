/*
 * Part of the Google Pay stand-in: the binder the wallet service would answer through; it holds
 * the task that the answer completes.
 */
package wallet;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WalletCallbackStub extends Binder {
    public final int kind;
    public final TaskCompletionSource completionSource;

    public WalletCallbackStub(int kind, TaskCompletionSource completionSource) {
        this.kind = kind;
        this.completionSource = completionSource;
    }
}
