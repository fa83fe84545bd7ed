package app.serialization;

import async.DeferredResult;
import async.JobState;
import async.ResultJob;

import core.UnitResult;

import functions.OneArgFunction;

import http.adapter.Cancellable;
import http.adapter.ReceiptSyncTask;

import runtime.LambdaBase;

/**
 * Runs when a deferred result completes. If the result ended cancelled, it cancels the linked call
 * too. The Throwable it is given is never read.
 */
public final class CancelOnFailureHandler extends LambdaBase implements OneArgFunction {
    public final int variant;
    public final ResultJob parent;
    public final Cancellable disposable;

    public CancelOnFailureHandler(DeferredResult result, ReceiptSyncTask receiptSyncTask, int variant) {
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
                    // Only a cancelled parent triggers cancel. Any other outcome leaves the call
                    // alone, and both variants behave the same.
                    if (((JobState) this.parent).isCancelled()) {
                        this.disposable.cancel();
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    Throwable th = (Throwable) obj;
                    if (((JobState) this.parent).isCancelled()) {
                        this.disposable.cancel();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
