/*
 * Part of the Firebase Remote Config stand-in (see remoteconfig.ConfigHolder): the settings of a
 * fetch (minimum fetch interval and timeout, in seconds as the app passes them).
 */
package remoteconfig;

public final class RequestConfig {
    public long minimumFetchInterval;
    public long fetchTimeout;

    public RequestConfig setMinimumFetchInterval(long interval) {
        if (interval < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + interval + " is an invalid argument");
        }
        this.minimumFetchInterval = interval;
        return this;
    }
}
