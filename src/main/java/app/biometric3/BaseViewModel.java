/*
 * Base for the app's view models. It lazily pulls shared services from Koin, exposes a loading
 * flag as LiveData, and sends every error down one path. An error that is not a
 * CancellationException is first written to the crash log by a coroutine on the IO dispatcher in
 * GlobalScope. It is then turned into ErrorParams by the ErrorMapper, and the caller's handler
 * runs only when that mapping is non-null. showLoading and hideLoading switch to the main
 * dispatcher before they touch the flag, and subclasses must supply onFailure, which onError
 * forwards to by default.
 */
package app.biometric3;

import org.koin.java.KoinJavaComponent;

import android.os.Bundle;

import app.flow.LazyFactory;

import org.koin.core.Koin;

import kotlinx.coroutines.MainCoroutineDispatcher;

import app.dispatch.AppDispatchers;

import app.error.ErrorMapper;
import app.error.ErrorParams;

import app.logcat.CrashLogCoroutine;

import app.navigation.KoinServiceProvider;

import org.koin.core.component.KoinComponent;

import kotlin.coroutines.Continuation;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel implements KoinComponent {

    public final Lazy network;
    public final Lazy errorMapper;
    public final Lazy sessionHolder;
    public final Lazy<app.factory.CookieCleaner> dispatcherHolder;
    public final MutableLiveData loading;
    public Bundle arguments;

    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    public BaseViewModel() {
        // With SYNCHRONIZED, the first getValue from any thread resolves the service once and
        // later calls reuse it; nothing is resolved while the view model is being constructed.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.network = LazyFactory.lazy(mode, new KoinServiceProvider(this, 1));
        this.errorMapper = LazyFactory.lazy(mode, new KoinServiceProvider(this, 2));
        this.sessionHolder = LazyFactory.lazy(mode, new KoinServiceProvider(this, 3));
        this.dispatcherHolder = LazyFactory.lazy(mode, new KoinServiceProvider(this, 4));
        // Starts with no value; ShowLoadingCoroutine sets it to true and HideLoadingCoroutine sets
        // it to false.
        this.loading = new MutableLiveData();
    }

    public final AppDispatchers getNetwork() {
        return (AppDispatchers) this.network.getValue();
    }

    /**
     * getDispatchers, getLaunchContexts and coroutineContexts all return the same lazily resolved
     * AppDispatchers instance as getNetwork.
     */
    public final AppDispatchers getDispatchers() {
        return getNetwork();
    }

    /** The dispatchers the screens' menu actions launch on (MenuItemClickListener). */
    public final AppDispatchers getLaunchContexts() {
        return getNetwork();
    }

    /** The dispatchers the benefit view models load on (the same as getNetwork). */
    public final AppDispatchers coroutineContexts() {
        return getNetwork();
    }

    /** The error hook of the view models; unless a view model routes it itself, the failure hook. */
    public void onError(Throwable th) {
        onFailure(th);
    }

    /** handleCoroutineError as the benefit view models call it: handler first, then the failure. */
    public final void handleError(final Function1 onError, Throwable throwable) {
        handleCoroutineError(onError, throwable);
    }

    public final MutableLiveData getLoading() {
        return this.loading;
    }

    /** The arguments of a dialog to show again once the screen's view is back (class_name, arguments). */
    public final Bundle getSavedState() {
        return this.arguments;
    }

    public final void setSavedState(Bundle savedState) {
        this.arguments = savedState;
    }

    /**
     * Runs ShowLoadingCoroutine on the immediate main dispatcher, so a caller already on the main
     * thread sets the flag without a re-dispatch; LiveData.setValue must run on the main thread.
     */
    public final Object showLoading(Continuation continuation) {
        Object result = CoroutineLauncher.withContext(
                continuation,
                ((MainCoroutineDispatcher) this.getNetwork().main).getImmediate(),
                new ShowLoadingCoroutine(this, null)
        );
        // A suspended withContext must hand COROUTINE_SUSPENDED back to the caller's state
        // machine; any other result means the switch has finished and the call yields Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object hideLoading(Continuation continuation) {
        Object result = CoroutineLauncher.withContext(
                continuation,
                ((MainCoroutineDispatcher) this.getNetwork().main).getImmediate(),
                new HideLoadingCoroutine(this, null)
        );
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public void handleError(Exception exception, final Function1 onError) {
        // Cancellation is normal coroutine shutdown, so it is kept out of the crash log, but it
        // still goes through the mapper below.
        if (!(exception instanceof CancellationException)) {
            // GlobalScope keeps the crash-log write running even if this view model is cleared in
            // the meantime.
            CoroutineLauncher.launch(
                    GlobalScope.INSTANCE,
                    Dispatchers.getIO(),
                    null,
                    new CrashLogCoroutine(exception, null),
                    2
            );
        }

        ErrorParams errorParams = ((ErrorMapper) this.errorMapper.getValue()).mapError(
                exception
        );
        // When the mapper returns null, the handler is not called at all.
        if (errorParams != null) {
            onError.invoke(errorParams);
        }

    }

    /**
     * Takes the same path as handleError(Exception, Function1) but accepts any Throwable, which is
     * what coroutine failures deliver.
     */
    public final void handleCoroutineError(final Function1 onError, Throwable throwable) {
        if (!(throwable instanceof CancellationException)) {
            CoroutineLauncher.launch(
                    GlobalScope.INSTANCE,
                    Dispatchers.getIO(),
                    null,
                    new CrashLogCoroutine(throwable, null),
                    2
            );
        }

        ErrorParams errorParams = ((ErrorMapper) this.errorMapper.getValue()).mapError(
                throwable
        );
        if (errorParams != null) {
            onError.invoke(errorParams);
        }

    }

    /**
     * Subclasses decide how a failure is surfaced; onError calls this unless a subclass overrides
     * it.
     */
    public abstract void onFailure(Throwable th);
}
