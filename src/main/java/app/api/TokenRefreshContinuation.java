/*
 * Holds the suspended state of TransactionsService.fetchByCodes: the resume value and its label.
 * When resumed, it stores the result, sets the label's top bit and calls fetchByCodes again with
 * null and itself.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransactionsService service;

    public TokenRefreshContinuation(final TransactionsService service, final Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchByCodes(null, this);
    }
}
