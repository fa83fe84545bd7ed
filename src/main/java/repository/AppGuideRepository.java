package repository;

import app.api.AppSettings;

/** Where the dashboard reads and writes which app guide version was shown (the app's preferences). */
public final class AppGuideRepository {
    public final AppSettings preferences;

    public AppGuideRepository(AppSettings preferences) {
        this.preferences = preferences;
    }
}
