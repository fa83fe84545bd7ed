/*
 * Holds the suspended state of AgreementRepository.getPrivacyAgreed: the resume value and its
 * label. When resumed, it stores the result, sets the label's top bit and calls getPrivacyAgreed
 * again with itself.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AgreementRepository repository;

    public RefreshContinuation(final AgreementRepository repository, final Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getPrivacyAgreed(this);
    }
}
