/* Part of the Crashlytics stand-in (see core.CrashlyticsCore): receives analytics events. */
package handling;

import android.os.Bundle;

public interface AnalyticsEventHandler {
    void handleEvent(Bundle bundle);
}
