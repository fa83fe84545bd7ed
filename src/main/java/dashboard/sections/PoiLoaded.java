/*
 * DashboardEvent wrapping one PoiLocation, a POI paired with its location.
 */
package dashboard.sections;

public final class PoiLoaded extends DashboardEvent {

    public final PoiLocation poiLocation;

    public PoiLoaded(PoiLocation poiLocation) {
        this.poiLocation = poiLocation;
    }

}
