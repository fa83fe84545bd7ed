/*
 * Coroutine body that submits the terms choice for a TermsAcceptViewModel. invoke builds a fresh
 * copy through create, stores the scope argument on it and runs invokeSuspend once. The body reads
 * the analytics flag from the view model's session store and passes it to submitTerms. Any
 * Exception goes to the view model's handleError together with an ActionSubmitHandler of kind 1.
 * The body never returns the suspended marker, so it completes with Unit.
 */
package app.biometric;

import app.flow.ResultsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfirmTermsCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final TermsAcceptViewModel viewModel;

    public ConfirmTermsCoroutine(Continuation continuation, TermsAcceptViewModel termsAcceptViewModel) {
        super(2, continuation);
        this.viewModel = termsAcceptViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create makes a new instance instead of reusing this one, so each call gets its own scope
        // field.
        ConfirmTermsCoroutine coroutine = (ConfirmTermsCoroutine) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ConfirmTermsCoroutine coroutine = new ConfirmTermsCoroutine(continuation, this.viewModel);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended_marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            TermsAcceptViewModel termsAcceptViewModel = this.viewModel;
            termsAcceptViewModel.submitTerms(termsAcceptViewModel.sessionStore.target.isAnalyticsEnabled());
        } catch (Exception e) {
            this.viewModel.handleError(e, new ActionSubmitHandler(this.viewModel, 1));
        }
        return Unit.INSTANCE;
    }
}
