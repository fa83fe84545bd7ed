package app.biometric3;

import android.os.Bundle;

import app.flow.GlobalKoin;
import app.flow.LazyFactory;

import injection.Koin;

import app.di.AppModule;

import app.dispatchers.AppDispatchers;

import app.error.ErrorMapper;
import app.error.ErrorParams;

import app.logcat.CrashLogCoroutine;

import app.navigation.KoinServiceProvider;

import component.KoinComponent;

import continuation.Continuation;

import coroutinex.CoroutineLauncher;
import coroutinex.Dispatchers;
import coroutinex.GlobalScope;

import functions.OneArgFunction;

import intrinsics.CoroutineSingletons;

import kt.Lazy;
import kt.LazyMode;
import kt.Unit;

import java.util.concurrent.CancellationException;

import lifecycle.ObservableValue;
import lifecycle.ViewModel;

/**
 * Base view model with lazily resolved services from the global Koin instance, a loading flag and
 * shared error handling.
 */
public abstract class BaseViewModel extends ViewModel implements KoinComponent {

    public final Lazy network;
    public final Lazy errorMapper;
    public final Lazy sessionHolder;
    public final Lazy dispatcherHolder;
    public final ObservableValue loading;
    public Bundle arguments;

    @Override
    public final Koin getKoin() {
        return GlobalKoin.get();
    }

    public BaseViewModel() {
        // The synchronized lazies resolve each service once, even when it is first accessed from
        // several threads.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.network = LazyFactory.lazy(mode, new KoinServiceProvider(this, 1));
        this.errorMapper = LazyFactory.lazy(mode, new KoinServiceProvider(this, 2));
        this.sessionHolder = LazyFactory.lazy(mode, new KoinServiceProvider(this, 3));
        this.dispatcherHolder = LazyFactory.lazy(mode, new KoinServiceProvider(this, 4));
        this.loading = new ObservableValue();
    }

    public final AppDispatchers getNetwork() {
        return (AppDispatchers) this.network.getValue();
    }

    /**
     * Switches to the main immediate dispatcher before touching the observable. It returns the
     * suspension marker when withContext suspends, and Unit otherwise.
     */
    public final Object showLoading(Continuation continuation) {
        Object result = CoroutineLauncher.withContext(
                continuation,
                ((AppModule) this.getNetwork().main).immediate,
                new ShowLoadingCoroutine(this, null)
        );
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object hideLoading(Continuation continuation) {
        Object result = CoroutineLauncher.withContext(
                continuation,
                ((AppModule) this.getNetwork().main).immediate,
                new HideLoadingCoroutine(this, null)
        );
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Cancellation is not crash-logged but is still passed to the mapper. The log runs in
     * GlobalScope so it outlives this view model.
     */
    public void handleError(Exception exception, final OneArgFunction onError) {
        if (!(exception instanceof CancellationException)) {
            CoroutineLauncher.launch(
                    GlobalScope.INSTANCE,
                    Dispatchers.IO,
                    null,
                    new CrashLogCoroutine(exception, null),
                    2
            );
        }

        ErrorParams errorParams = ((ErrorMapper) this.errorMapper.getValue()).mapError(
                exception
        );
        // When the mapper returns null, the error is dropped and onError is not called.
        if (errorParams != null) {
            onError.invoke(errorParams);
        }

    }

    /**
     * Same handling as handleError, but for any Throwable.
     */
    public final void handleCoroutineError(final OneArgFunction onError, Throwable throwable) {
        if (!(throwable instanceof CancellationException)) {
            CoroutineLauncher.launch(
                    GlobalScope.INSTANCE,
                    Dispatchers.IO,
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

    public abstract void onFailure(Throwable th);
}
