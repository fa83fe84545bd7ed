package app.benefit.loader;

/**
 * Coroutine body that forwards the captured exception to the view model's onFailure.
 */
public final class ReportErrorCoroutine extends I9.h implements P9.p_2 {

    public final BenefitDetailViewModel viewModel;
    public final Exception error;
    public Object result;

    public ReportErrorCoroutine(G9.e continuation, BenefitDetailViewModel viewModel, Exception exc) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = exc;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        Z9.y_2 coroutineScope = (Z9.y_2) obj;
        // Runs on a fresh instance with the unit value. Since m never suspends, c always returns
        // unit.
        ReportErrorCoroutine reportErrorCoroutine = (ReportErrorCoroutine) i((G9.e) obj2, coroutineScope);
        C9.n_2 unit = C9.n_2.a;
        reportErrorCoroutine.m(unit);
        return unit;
    }

    @Override
    public final G9.e i(G9.e continuation, Object obj) {
        ReportErrorCoroutine reportErrorCoroutine = new ReportErrorCoroutine(continuation, viewModel, error);
        reportErrorCoroutine.result = obj;
        return reportErrorCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        H9.a_2 coroutineSingletons = H9.a_2.COROUTINE_SUSPENDED;
        G3.F0_2.a(obj);
        Z9.y_2 coroutineScope = (Z9.y_2) result;
        // This reaches handleError through BenefitDetailViewModel.onFailure.
        viewModel.onFailure(error);
        return C9.n_2.a;
    }
}
