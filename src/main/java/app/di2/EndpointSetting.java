package app.di2;

/**
 * The backend's base URL (ending in "/"): the app.baseUrl system property, read once when the
 * network module first needs it. Runs and tests set it to the local backend stand-in.
 */
public final class EndpointSetting {
    public static final String BASE_URL = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");

    private EndpointSetting() {
    }
}
