package app.benefit.loader;

import app.logcat.IntentFactory;
import app.logcat.SingleEventLiveData;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Coroutine body that builds a share intent from context, uri and action and posts it to
 * viewModel.events as an IntentEvent.
 */
public final class OpenLinkCoroutine extends I9.h implements P9.p_2 {

    public final BenefitDetailViewModel viewModel;
    public final Context context;
    public final Uri uri;
    public final String action;
    public Object result;

    public OpenLinkCoroutine(G9.e continuation, BenefitDetailViewModel viewModel, Context context, Uri uri, String str) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.uri = uri;
        this.action = str;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        Z9.y_2 coroutineScope = (Z9.y_2) obj;
        // Each call creates a fresh instance through i and runs m on it right away. The body never
        // suspends, so the result is always the unit value.
        OpenLinkCoroutine openLinkCoroutine = (OpenLinkCoroutine) i((G9.e) obj2, coroutineScope);
        C9.n_2 unit = C9.n_2.a;
        openLinkCoroutine.m(unit);
        return unit;
    }

    @Override
    public final G9.e i(G9.e continuation, Object obj) {
        // The captured fields are carried into the new instance, and the scope is stored in
        // result.
        OpenLinkCoroutine openLinkCoroutine = new OpenLinkCoroutine(continuation, viewModel, context, uri, action);
        openLinkCoroutine.result = obj;
        return openLinkCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        H9.a_2 coroutineSingletons = H9.a_2.COROUTINE_SUSPENDED;
        G3.F0_2.a(obj);
        Z9.y_2 coroutineScope = (Z9.y_2) result;
        SingleEventLiveData singleEventLiveData = viewModel.events;
        Context context = this.context;
        Uri uri = this.uri;
        String action = this.action;
        Intent intent = IntentFactory.shareIntent(context, uri, action, 8);
        singleEventLiveData.j(new IntentEvent(intent));
        return C9.n_2.a;
    }
}
