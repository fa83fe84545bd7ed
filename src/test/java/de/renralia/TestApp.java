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
        super.onCreate();
    }
}
