package app.benefit.loader;

import de.renralia.ui.loyalty.model.BenefitDetail;

/**
 * Coroutine body that posts a loaded detail into the view model's benefitDetail.
 */
public final class PostDetailCoroutine extends I9.h implements P9.p_2 {

    public final LoyaltyCardViewModel viewModel;
    public final BenefitDetail detail;
    public Object result;

    public PostDetailCoroutine(G9.e continuation, LoyaltyCardViewModel viewModel, BenefitDetail detail) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.detail = detail;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        Z9.y_2 coroutineScope = (Z9.y_2) obj;
        // Runs on a fresh instance right away. m never suspends, so unit is always returned.
        PostDetailCoroutine postDetailCoroutine = (PostDetailCoroutine) i((G9.e) obj2, coroutineScope);
        C9.n_2 unit = C9.n_2.a;
        postDetailCoroutine.m(unit);
        return unit;
    }

    @Override
    public final G9.e i(G9.e continuation, Object obj) {
        PostDetailCoroutine postDetailCoroutine = new PostDetailCoroutine(continuation, viewModel, detail);
        postDetailCoroutine.result = obj;
        return postDetailCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        H9.a_2 coroutineSingletons = H9.a_2.COROUTINE_SUSPENDED;
        G3.F0_2.a(obj);
        Z9.y_2 coroutineScope = (Z9.y_2) result;
        // Every observer of benefitDetail, including the fragment's binding handler, receives this
        // value.
        viewModel.benefitDetail.j(detail);
        return C9.n_2.a;
    }
}
