package app.api;

import continuations.Continuation;

import coroutines.ContinuationImpl;

import exceptions.ApiException;

public final class RepositoryAuthContinuation extends ContinuationImpl {
    public DeviceRegistrar savedRegistrar;
    public Object result;
    public int label;
    public final DeviceRegistrar repository;

    public RepositoryAuthContinuation(final DeviceRegistrar repository, final Continuation continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) throws ApiException {
        this.result = result;
        // The sign bit in label marks a resumption. loginWithCredentials is re-entered with null
        // arguments and this continuation, and may throw ApiException.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginWithCredentials(null, null, this);
    }
}
