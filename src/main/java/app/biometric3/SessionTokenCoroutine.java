/*
 * Suspend block that tags crash reports with the stored user id. BaseActivity.onCreate launches it
 * on the IO dispatcher in the fragment's lifecycle scope, so it runs off the main thread and is
 * cancelled along with that lifecycle. The UserRepository comes from the root scope of the Koin
 * instance tied to the fragment, and that repository's preferences supply the id.
 */
package app.biometric3;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.flow.ResultsKt;

import org.koin.core.Koin;

import app.di2.AppQualifiers;

import app.api.UserRepository;

import app.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import org.koin.core.qualifier.Qualifier;

import app.coroutines.SuspendLambda;

/** Passes the stored user id to the crash reporter. */
public final class SessionTokenCoroutine extends SuspendLambda implements Function2 {
    public final BaseActivity baseActivity;

    public SessionTokenCoroutine(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.baseActivity = baseActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SessionTokenCoroutine coroutine = (SessionTokenCoroutine) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SessionTokenCoroutine(this.baseActivity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(obj);
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        Koin koin = ComponentCallbackExtKt.getKoin(
                this.baseActivity
        );
        Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
        // The lookup passes no qualifier and no parameters, so it needs a UserRepository bound
        // without a qualifier in the root scope; Koin throws if none is bound.
        String str = ((UserRepository) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(
                        UserRepository.class
                ), null, null)).preferences.getUserId();
        // A missing id is passed to the crash reporter as an empty string rather than null.
        instance.setUserId(str == null ? "" : str);
        return Unit.INSTANCE;
    }
}
