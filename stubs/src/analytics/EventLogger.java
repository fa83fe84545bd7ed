/*
 * Part of the Firebase stand-in: logs a measurement event of an app.
 */
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String name, Bundle bundle);
}
