/*
 * Passes one stored exception to BenefitDetailViewModel.onFailure, which hands it on to
 * handleError. c builds a copy through i and runs m at once; m never suspends and returns Unit.
 */
package app.benefit.loader;

import kotlin.Unit;

public final class ReportErrorCoroutine extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final BenefitDetailViewModel viewModel;
    public final Exception error;
    /**
     * The scope given to i; m casts it but uses nothing from it.
     */
    public Object result;

    public ReportErrorCoroutine(kotlin.coroutines.Continuation continuation, BenefitDetailViewModel viewModel, Exception exc) {
        super(2, continuation);
        this.viewModel = viewModel;
        // The error is kept as given, and copies made by i share the same exception object.
        this.error = exc;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ReportErrorCoroutine reportErrorCoroutine = (ReportErrorCoroutine) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        reportErrorCoroutine.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        ReportErrorCoroutine reportErrorCoroutine = new ReportErrorCoroutine(continuation, viewModel, error);
        reportErrorCoroutine.result = obj;
        return reportErrorCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure, this throws and the stored error is not reported.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) result;
        viewModel.onFailure(error);
        return Unit.INSTANCE;
    }
}
