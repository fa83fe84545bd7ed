package de.renralia;

import org.koin.core.context.GlobalContext;

/**
 * The app as Robolectric creates it for each test (robolectric.properties): the Koin that the
 * previous test's App started is stopped first, since Koin's context outlives the Application.
 */
public class TestApp extends App {
    /**
     * The handler that App's crash log hands an uncaught crash on to: the JVM's default one, or (as
     * the JVM has none) one that prints the crash as the JVM would.
     */
    private static final Thread.UncaughtExceptionHandler FIRST_HANDLER =
            Thread.getDefaultUncaughtExceptionHandler() != null ? Thread.getDefaultUncaughtExceptionHandler()
                    : (thread, error) -> {
                        System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                        error.printStackTrace();
                    };

    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        // Likewise the previous App's crash log tree and uncaught handler (App installs its own).
        timber.log.Timber.uprootAll();
        Thread.setDefaultUncaughtExceptionHandler(FIRST_HANDLER);
        // The app reads app.baseUrl once, when it starts: give it the port the backend stand-in takes.
        if (System.getProperty("app.baseUrl") == null) {
            try {
                System.setProperty("app.baseUrl", "http://127.0.0.1:" + backend.BackendServer.start(0) + "/");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            backend.BackendServer.stop();
        }
        super.onCreate();
    }

    /**
     * Robolectric ends each test here: the windows that the test left open (its activities are not
     * destroyed) are removed, so that no layout pass of theirs runs in the next test's set-up, which
     * idles the main looper before that test has an application.
     */
    @Override
    public void onTerminate() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (android.view.View view : new java.util.ArrayList<>(windows.getWindowViews())) {
            windows.removeView(view, true);
        }
        super.onTerminate();
    }
}
