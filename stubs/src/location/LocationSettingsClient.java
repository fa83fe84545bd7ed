/*
 * Part of the Play services location stand-in (see com.google.android.gms.location.SettingsClient):
 * the connected client of the settings service.
 */
package location;

public final class LocationSettingsClient {
    private final DashboardSectionCompanion service;

    public LocationSettingsClient(DashboardSectionCompanion service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
