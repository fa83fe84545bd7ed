/*
 * Completion handler on a CompletableDeferred that cancels the linked Retrofit Call when the
 * deferred ends cancelled, so the request does not keep running after its coroutine result is
 * abandoned.
 */
package app.serialization;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Call;

import kotlin.jvm.internal.Lambda;

public final class CancelOnFailureHandler extends Lambda implements Function1 {
    public final int variant;
    public final Job parent;
    public final Call disposable;

    public CancelOnFailureHandler(CompletableDeferred result, Call receiptSyncTask, int variant) {
        super(1);
        this.variant = variant;
        this.parent = result;
        this.disposable = receiptSyncTask;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    Throwable th = (Throwable) obj;
                    // isCancelled is true both after an explicit cancel and after the deferred
                    // completes exceptionally, so either case cancels the call, while a normal
                    // completion leaves the call alone; both variants behave the same way.
                    if (((Job) this.parent).isCancelled()) {
                        this.disposable.cancel();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable th = (Throwable) obj;
                    if (((Job) this.parent).isCancelled()) {
                        this.disposable.cancel();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
