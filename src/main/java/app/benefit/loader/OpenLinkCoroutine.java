/*
 * Builds a share intent from a context, a URI and an action string, and emits it as an IntentEvent
 * on a BenefitDetailViewModel's events. c creates a fresh instance through i and runs m on it
 * directly. i copies the inputs and stores the scope in result. m never suspends, so it finishes
 * in one step and returns Unit.
 */
package app.benefit.loader;

import kotlin.Unit;

import app.logcat.IntentFactory;
import app.logcat.SingleEventLiveData;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenLinkCoroutine extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final BenefitDetailViewModel viewModel;
    public final Context context;
    public final Uri uri;
    public final String action;
    /**
     * Holds the CoroutineScope that i receives; m casts it but uses nothing from it.
     */
    public Object result;

    public OpenLinkCoroutine(kotlin.coroutines.Continuation continuation, BenefitDetailViewModel viewModel, Context context, Uri uri, String str) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.uri = uri;
        this.action = str;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        OpenLinkCoroutine openLinkCoroutine = (OpenLinkCoroutine) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        openLinkCoroutine.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        OpenLinkCoroutine openLinkCoroutine = new OpenLinkCoroutine(continuation, viewModel, context, uri, action);
        openLinkCoroutine.result = obj;
        return openLinkCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here, before any intent is built.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) result;
        SingleEventLiveData singleEventLiveData = viewModel.events;
        Context context = this.context;
        Uri uri = this.uri;
        String action = this.action;
        Intent intent = IntentFactory.shareIntent(context, uri, action, 8);
        // This uses setValue, not postValue, so it must run on the main thread.
        singleEventLiveData.setValue(new IntentEvent(intent));
        return Unit.INSTANCE;
    }
}
