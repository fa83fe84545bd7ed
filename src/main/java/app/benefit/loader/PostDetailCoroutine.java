/*
 * Hands one BenefitDetail to a LoyaltyCardViewModel's benefitDetail LiveData. It can run as a
 * coroutine, where c makes a copy through i and runs m on it. It can also run directly through
 * post(), which makes the same postValue call without any coroutine machinery. Both paths end in
 * postValue, so either can be called from any thread.
 */
package app.benefit.loader;

import kotlin.Unit;

import de.renralia.ui.loyalty.model.BenefitDetail;

public final class PostDetailCoroutine extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final LoyaltyCardViewModel viewModel;
    public final BenefitDetail detail;
    public Object result;

    public PostDetailCoroutine(kotlin.coroutines.Continuation continuation, LoyaltyCardViewModel viewModel, BenefitDetail detail) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.detail = detail;
    }

    /** The form BenefitDetailLoader runs on the main dispatcher: no continuation, then post(). */
    public PostDetailCoroutine(LoyaltyCardViewModel viewModel, BenefitDetail detail) {
        this(null, viewModel, detail);
    }

    /** Hands the loaded detail to the view model's benefitDetail (on the main thread). */
    public final void post() {
        viewModel.benefitDetail.postValue(detail);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        PostDetailCoroutine postDetailCoroutine = (PostDetailCoroutine) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        postDetailCoroutine.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        PostDetailCoroutine postDetailCoroutine = new PostDetailCoroutine(continuation, viewModel, detail);
        // The scope passed to i is kept in result; m casts it but does not use it.
        postDetailCoroutine.result = obj;
        return postDetailCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) result;
        // Because this uses postValue, observers get the detail on a later main-thread pass, and
        // two quick posts can collapse into the last one.
        viewModel.benefitDetail.postValue(detail);
        return Unit.INSTANCE;
    }
}
