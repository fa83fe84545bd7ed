/*
 * Suspend block that switches the owning BaseViewModel's loading LiveData to false;
 * BaseViewModel.hideLoading runs it through withContext on the immediate main dispatcher.
 */
package app.biometric3;

import app.flow.ResultsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.coroutines.SuspendLambda;

public final class HideLoadingCoroutine extends SuspendLambda implements Function2 {
    public final BaseViewModel viewModel;

    public HideLoadingCoroutine(BaseViewModel baseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation builds a fresh instance through create and runs its body at once; this
        // works because the body never suspends.
        HideLoadingCoroutine coroutine = (HideLoadingCoroutine) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new HideLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the flag is touched.
        ResultsKt.throwOnFailure(obj);
        this.viewModel.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
