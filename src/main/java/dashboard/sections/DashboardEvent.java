/*
 * Abstract base for dashboard events; LoadState, LocationUpdate and PoiLoaded extend it.
 */
package dashboard.sections;

public abstract class DashboardEvent {

}
