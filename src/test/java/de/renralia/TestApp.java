package de.renralia;

import org.koin.core.context.GlobalContext;

/**
 * The app as Robolectric creates it for each test (robolectric.properties): the Koin that the
 * previous test's App started is stopped first, since Koin's context outlives the Application.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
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
}
