package viewmodel;

import app.loyalty.HelperRepository;
import app.loyalty.IdleState;

/**
 * The events DashboardFragment sends the dashboard's event handler (DashboardEventHandler) before
 * the dashboard loads, as the fixed events it acts on: a missing location permission is asked for
 * (or, once granted, the dashboard reloads), switched-off location opens the location settings.
 */
public final class DashboardEvent {
    private DashboardEvent() {
    }

    public static final HelperRepository NOT_LOGGED_IN = IdleState.openAccountCode;
    public static final HelperRepository REQUEST_PERMISSION = IdleState.requestLocation;
    public static final HelperRepository ENABLE_LOCATION_SERVICE = IdleState.openLocationSettings;
    public static final HelperRepository SHOW_APP_GUIDE = IdleState.openPermanentCodePush;
    public static final HelperRepository PERMISSION_GRANTED = IdleState.requestLocation;
}
