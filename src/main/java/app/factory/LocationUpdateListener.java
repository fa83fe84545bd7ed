package app.factory;

import android.location.LocationListener;

/**
 * The listener of one location provider's updates (LocationUpdateCollector), taken off the
 * LocationManager when its flow closes (ResourceReleaser case 7).
 */
public interface LocationUpdateListener extends LocationListener {
}
