/*
 * One-argument callback that ignores its argument, cancels the RequestTracker given at
 * construction and returns Unit. Index 0 and every other index behave the same.
 */
package app.api;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.auth2.RequestTracker;

public final class CancelOnErrorHandler extends Lambda implements Function1 {
    public final int index;
    public final RequestTracker call;

    public CancelOnErrorHandler(RequestTracker call, int i) {
        super(1);
        this.index = i;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                this.call.cancel();
                return Unit.INSTANCE;
            default:
                this.call.cancel();
                return Unit.INSTANCE;
        }
    }
}
