package de.renralia;

import android.app.Application;

import app.callbacks.CallbackLambda;
import app.carwash.flow.KoinServiceProvider;
import app.di2.AppQualifiers;
import app.factory.SessionClearer;

import appstate.AppStateJob;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.DefaultContextExtKt;

/**
 * The application. It starts Koin with the app's own modules when the process starts, before any
 * activity, and opens the network scope ("SCOPE_NETWORK") that the API definitions live in and
 * that the app resolves them from by that id. sessionManager resolves the session clearer from
 * Koin on first use.
 */
public class App extends Application {
    public final Lazy<SessionClearer> sessionManager =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 1));

    @Override
    public void onCreate() {
        super.onCreate();
        // The crash log: the app's Timber lines and an uncaught crash (with the logcat tail, before
        // the handler that was in place) go to Crashlytics.
        app.crashlytics.FirebaseCrashlytics crashlytics = app.crashlytics.FirebaseCrashlytics.getInstance();
        timber.log.Timber.plant(new app.logcat.FileLogTree(crashlytics));
        Thread.setDefaultUncaughtExceptionHandler(new app.logcat.LogcatDumpingExceptionHandler(crashlytics));
        // The declaration (CallbackLambda 26) sets the logger, the Android context and the modules.
        DefaultContextExtKt.startKoin(new CallbackLambda(26, this))
                .getKoin()
                .createScope("SCOPE_NETWORK", AppQualifiers.NETWORK_SCOPE_QUALIFIER, null);
        // The app's state job loads the stored language's strings (the localization manager's
        // init) before any screen reads them.
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new AppStateJob(this).run(continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
