package de.renralia.ui.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import backend.BackendServer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import app.ui.binding.PoiItemBaseBinding2;

import de.renralia.AppScreens;
import de.renralia.MainActivity;
import de.renralia.ui.dashboard.DashboardFragment;

import app.api.AppSettings;

import org.koin.java.KoinJavaComponent;
import de.renralia.R;
import de.renralia.ui.poi.model.PoiItem;

import java.net.URI;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The station map: the app locates the device, centres the map there and shows the stations that
 * the backend stand-in serves around it as markers on the map (the maps stand-in) and as rows of
 * the list sheet; a service chip narrows the list; a tapped row opens the station's details;
 * without a position the map stays on its overview.
 */
@RunWith(RobolectricTestRunner.class)
public class StationMapTest {
    private static final double LATITUDE = 52.5220;
    private static final double LONGITUDE = 13.4130;

    @Before
    public void start() throws Exception {
        // The app reads app.baseUrl once per run: a later start takes the port already set there.
        String set = System.getProperty("app.baseUrl");
        BackendServer.start(set == null ? 0 : URI.create(set).getPort());
        System.setProperty("app.baseUrl", BackendServer.baseUrl());
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void theDevicePositionShowsTheStationsAroundAsMarkersAndListByDistance() throws Exception {
        Location position = devicePosition();
        MapFragment screen = openMap();
        GoogleMap map = screen.googleMap.googleMap;
        waitFor(() -> !map.getMarkers().isEmpty() && screen.poiAdapter.getItemCount() == 3, position);

        // The map is centred on the device, its markers are the stations in view around it
        // (Potsdam Nord lies 30 km off); the list sheet holds every station, nearest first.
        assertEquals(new LatLng(LATITUDE, LONGITUDE), map.getCameraPosition().target);
        assertEquals(List.of("Station Alexanderplatz", "Station Potsdamer Platz"), names(map.getMarkers()));
        assertEquals(List.of("Station Alexanderplatz", "Station Potsdamer Platz", "Station Potsdam Nord"), listNames(screen));
    }

    @Test
    public void aServiceChipNarrowsTheList() throws Exception {
        Location position = devicePosition();
        MapFragment screen = openMap();
        waitFor(() -> screen.poiAdapter.getItemCount() == 3, position);

        // The car-wash chip: only the stations with a car wash stay.
        screen.binding.chipGroup.findViewById(2131362168).performClick();
        waitFor(() -> screen.poiAdapter.getItemCount() != 3, null);

        assertEquals(List.of("Station Alexanderplatz", "Station Potsdam Nord"), listNames(screen));
    }

    @Test
    public void aTappedStationOpensItsDetails() throws Exception {
        Location position = devicePosition();
        MapFragment screen = openMap();
        waitFor(() -> screen.poiAdapter.getItemCount() == 3, position);

        screen.poiAdapter.onClick.invoke(screen.poiAdapter.snapshot().getItems().get(2));
        waitFor(() -> screen.stateHolder != null, null);

        // The details of Potsdam Nord show in the sheet: when it opens next (Thursday, 17 December,
        // 06:00 UTC: on that day in Berlin the time alone, else with the weekday), its opening hours
        // (Monday to Friday); the map keeps its marker alone.
        PoiItemBaseBinding2 details = screen.stateHolder;
        assertEquals(screen.getContentFrame(), details.getRoot().getParent());
        assertEquals("Station Potsdam Nord", details.nameText.getText().toString());
        boolean openingDay = LocalDate.now(ZoneId.of("Europe/Berlin")).equals(LocalDate.of(2026, 12, 17));
        assertTrue(details.openText.getText().toString().endsWith(openingDay ? "opens at 07:00" : "Thursday 07:00"));
        assertEquals(5, details.timeRow.getChildCount());
        List<Marker> markers = screen.googleMap.googleMap.getMarkers();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(52.4227, 13.0410), markers.get(0).getPosition());

        // The user ticks Potsdam Nord as a favourite in its details: the stand-in stores it and the
        // list reloads with the favourite first. Back on the list, the station opens again ticked.
        details.favoriteCheck.performClick();
        waitFor(() -> screen.poiAdapter.snapshot().getItems().get(0).getFavorite(), position);
        screen.requireActivity().onBackPressed();
        screen.poiAdapter.onClick.invoke(screen.poiAdapter.snapshot().getItems().get(0));
        waitFor(() -> screen.stateHolder != details, null);

        assertEquals("Station Potsdam Nord", screen.stateHolder.nameText.getText().toString());
        assertTrue(screen.stateHolder.favoriteCheck.isChecked());
    }

    @Test
    public void withoutALocationTheMapStaysOnItsOverview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MapFragment screen = openMap();
        // The device finds no position: the app waits 20 seconds for one, then gives up, says so
        // and leaves the map on its overview; the list holds the stations without distances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        waitFor(() -> screen.poiAdapter.getItemCount() > 0, null);

        GoogleMap map = screen.googleMap.googleMap;
        assertEquals("Updating map.", ShadowToast.getTextOfLatestToast());
        assertEquals(6f, map.getCameraPosition().zoom, 0f);
        assertTrue(map.getMarkers().isEmpty());
        assertNull(screen.poiAdapter.snapshot().getItems().get(0).getDistance());
    }

    /** The map as the app opens it: a registered user logs in and taps the bottom bar's stations tab on the dashboard. */
    private static MapFragment openMap() throws Exception {
        AppScreens.registerWithCode("7194");
        ((AppSettings) KoinJavaComponent.get(AppSettings.class)).sharedPreferences.edit().putInt("app_guide_version", 1).commit();
        MainActivity activity = AppScreens.launch().get();
        DashboardFragment dashboard = (DashboardFragment) AppScreens.logIn(activity, "7194");
        dashboard.navigationView.binding.dividerTop.performClick();
        return (MapFragment) AppScreens.screenAfter(activity, DashboardFragment.class);
    }

    /** The device has location on, with the network provider at the given position. */
    private static Location devicePosition() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(LATITUDE);
        location.setLongitude(LONGITUDE);
        return location;
    }

    /** Runs the main looper (and, given a position, reports it to the device's listeners) until done. */
    private static void waitFor(BooleanSupplier done, Location position) throws InterruptedException {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            if (position != null) {
                shadowOf(manager).simulateLocation(position);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static List<String> names(List<Marker> markers) {
        List<String> names = new ArrayList<>();
        for (Marker marker : markers) {
            names.add(((PoiItem) marker.getTag()).getName());
        }
        return names;
    }

    private static List<String> listNames(MapFragment screen) {
        List<String> names = new ArrayList<>();
        for (PoiItem item : screen.poiAdapter.snapshot().getItems()) {
            names.add(item.getName());
        }
        return names;
    }
}
