/*
 * Acts as the local receiving end of five remote map callback interfaces: each constructor pairs
 * one target object with an interface descriptor and a kind code, and onTransact switches on that
 * kind to unpack the incoming parcel and call the target. Marker clicks are answered with the
 * listener's boolean, and a ready map delegate is wrapped in a new R1_2 for the ready callback. A
 * map-loaded event widens the action's bounds by pixel paddings and moves the camera through two
 * binder transactions. A camera-idle event records the position and may relaunch a nearby-POI
 * fetch sized to the visible region.
 */
package app.map.bridge;

import androidx.lifecycle.ViewModelKt;

import errors.RemoteCallException;

import binder.BinderProxy;
import binder.BinderStub;

import callbacks.CancelableCameraCallback;
import callbacks.OnCameraIdleAction;

import camera.FitBoundsAction;

import creators.CameraUpdates;

import delegates.GoogleMapDelegate;
import delegates.ProjectionDelegate;

import mapmodel.DelegateProxy;
import mapmodel.MarkerDelegate;
import mapmodel.ParcelHelper;

import com.google.android.gms.maps.model.Marker;

import app.core.NavigationHelper;

import app.map.poi.FetchNearbyPoisCoroutine;
import app.map.poi.PoiViewModel;

import screens.MapHost;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.location.Location;
import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import de.renralia.core.ui.view.behavior.AnchorSheetBehavior;
import de.renralia.ui.poi.MapFragment;

import dynamic.ObjectHolder;
import dynamic.WrappedObject;


import projection.DelegateWrapper;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

import app.camera.wrapper.StringBuilderUtils;

import app.util.Preconditions;

public final class MapCallbackStub extends BinderStub {
    /**
     * Selects the onTransact branch: 0 marker click, 1 cancelable camera callback, 2 map ready, 3
     * map loaded, 4 camera idle, which is served by the default branch.
     */
    public final int kind;
    /**
     * Cast back in onTransact to the type implied by kind, so kind and target are only ever set
     * together, by one constructor.
     */
    public final Object target;

    /**
     * Constructor overloading fixes the pairing: the parameter type decides both the descriptor
     * string and the kind, so a target cannot reach a branch that casts it to another type.
     */
    public MapCallbackStub(OnCameraIdleAction action) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 5);
        this.kind = 4;
        this.target = action;
    }

    public MapCallbackStub(CancelableCameraCallback callback) {
        super("com.google.android.gms.maps.internal.ICancelableCallback", 5);
        this.kind = 1;
        this.target = callback;
    }

    public MapCallbackStub(FitBoundsAction action) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 5);
        this.kind = 3;
        this.target = action;
    }

    public MapCallbackStub(OnMarkerClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 5);
        this.kind = 0;
        this.target = listener;
    }

    public MapCallbackStub(OnMapReadyCallback callback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 5);
        this.kind = 2;
        this.target = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                if (code == 1) {
                    MarkerDelegate delegate;
                    IBinder readStrongBinder = data.readStrongBinder();
                    // A null binder is allowed and gives a Marker around a null delegate.
                    if (readStrongBinder == null) {
                        delegate = null;
                    } else {
                        // queryLocalInterface returns the in-process implementation when the
                        // sender lives in this process; otherwise the raw binder is wrapped in a
                        // proxy that marshals calls across processes.
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        if (queryLocalInterface instanceof MarkerDelegate) {
                            delegate = (MarkerDelegate) queryLocalInterface;
                        } else {
                            delegate = new DelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4);
                        }
                    }
                    int initialized = ParcelHelper.initialized;
                    int dataAvail = data.dataAvail();
                    // The parcel must hold exactly one binder; any bytes left after reading it,
                    // for example four trailing ones, raise BadParcelableException carrying the
                    // unread count before the listener runs.
                    if (dataAvail > 0) {
                        String message = StringBuilderUtils.append("Parcel data not fully consumed, unread size: ", dataAvail);
                        throw new BadParcelableException(message);
                    }
                    // The no-exception header must be written before the result int because the
                    // remote side reads them in that order; true becomes 1 and false 0.
                    boolean onMarkerClick = ((OnMarkerClickListener) target).onMarkerClick(new Marker(delegate));
                    reply.writeNoException();
                    reply.writeInt(onMarkerClick ? 1 : 0);
                    return true;
                }
                return false;
            }
            case 1: {
                CancelableCameraCallback callback = (CancelableCameraCallback) target;
                // Code 1 clears the fragment's cameraPending flag; code 2 is acknowledged without
                // changing any state; both reply with only the no-exception header.
                switch (code) {
                    case 1:
                        ((MapFragment) callback.fragment).cameraPending = false;
                        break;
                    case 2:
                        break;
                    default:
                        return false;
                }
                reply.writeNoException();
                return true;
            }
            case 2: {
                if (code == 1) {
                    GoogleMapDelegate mapDelegate;
                    IBinder readStrongBinder2 = data.readStrongBinder();
                    // Same local-or-proxy resolution as the marker branch; a null binder here
                    // leaves mapDelegate null when it reaches checkNotNull below.
                    if (readStrongBinder2 == null) {
                        mapDelegate = null;
                    } else {
                        IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        if (queryLocalInterface2 instanceof GoogleMapDelegate) {
                            mapDelegate = (GoogleMapDelegate) queryLocalInterface2;
                        } else {
                            mapDelegate = new GoogleMapDelegate(readStrongBinder2, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
                        }
                    }
                    int initialized2 = ParcelHelper.initialized;
                    int dataAvail2 = data.dataAvail();
                    // As with marker clicks, trailing bytes reject the call before the callback
                    // runs.
                    if (dataAvail2 > 0) {
                        String message2 = StringBuilderUtils.append("Parcel data not fully consumed, unread size: ", dataAvail2);
                        throw new BadParcelableException(message2);
                    }
                    // A fresh R1_2 is created per ready event and given the delegate in its H
                    // field; the camera code in this class sends its transactions through that
                    // field.
                    R1_2 map = new R1_2();
                    new HashMap();
                    new HashMap();
                    Preconditions.checkNotNull(mapDelegate);
                    map.H = mapDelegate;
                    ((OnMapReadyCallback) target).onMapReady(map);
                    reply.writeNoException();
                    return true;
                }
                return false;
            }
            case 3: {
                if (code == 1) {
                    // Widens the bounds by fixed dp margins, then moves the camera to them.
                    FitBoundsAction action = (FitBoundsAction) target;
                    // The map view's context converts the fixed dp paddings to pixels, and its
                    // current size converts pixels to degrees further down.
                    MapHost host = (MapHost) action.host;
                    Context context = host.binding.mapView.getContext();
                    int eastPadding = NavigationHelper.dpToPx(context, 30);
                    int northPadding = NavigationHelper.dpToPx(context, 75);
                    int southPadding = NavigationHelper.dpToPx(context, 5);
                    int smallPadding = NavigationHelper.dpToPx(context, 15);
                    // Padding choice, in dp: extraLeftPadding puts 30 on the west and 15 on the
                    // east, otherwise 15 west and 30 east; compact gives 15 north and 5 south,
                    // otherwise 75 north and 15 south.
                    boolean extraLeftPadding = action.extraLeftPadding;
                    int westPadding = extraLeftPadding ? eastPadding : smallPadding;
                    boolean compact = action.compact;
                    if (compact) {
                        northPadding = smallPadding;
                    }
                    if (extraLeftPadding) {
                        eastPadding = smallPadding;
                    }
                    if (!compact) {
                        southPadding = smallPadding;
                    }
                    // The tiny 1.0E-5 keeps the divisor above zero, so an unmeasured view of size
                    // 0 gives very large finite per-pixel spans instead of infinity or NaN.
                    float width = host.binding.mapView.getWidth() + 1.0E-5f;
                    float height = host.binding.mapView.getHeight() + 1.0E-5f;
                    LatLngBounds latLngBounds = (LatLngBounds) action.bounds;
                    LatLng northeast = latLngBounds.northeast;
                    double northLatitude = northeast.latitude;
                    LatLng southwest = latLngBounds.southwest;
                    // Degrees of latitude covered by one pixel of height; e.g. a 0.01 degree span
                    // over 1000 px gives 0.00001 per pixel, so 75 px of north padding adds 0.00075
                    // degrees.
                    double latPerPixel = (northLatitude - southwest.latitude) / height;
                    double westLongitude = southwest.longitude;
                    double eastLongitude = northeast.longitude;
                    double lngPerPixel;
                    // When the west longitude is greater than the east one the bounds cross the
                    // antimeridian, so 360 is added: west 170 and east -170 give a 20 degree span,
                    // not -340.
                    if (westLongitude <= eastLongitude) {
                        lngPerPixel = Math.abs(eastLongitude - westLongitude) / width;
                    } else {
                        lngPerPixel = (360.0d + eastLongitude - westLongitude) / width;
                    }
                    // The south-west corner moves south by the south padding and west by the west
                    // padding, both converted with the per-pixel spans.
                    double southOffset = southPadding * latPerPixel;
                    double southLatitude = southwest.latitude - southOffset;
                    LatLng latLng3 = new LatLng(southLatitude, westLongitude - westPadding * lngPerPixel);
                    LatLng northeast2 = latLngBounds.northeast;
                    // The north-east corner moves north and east the same way; LatLng clamps
                    // latitude to -90 to 90 and wraps longitude, so padding near the poles or the
                    // antimeridian still yields valid coordinates.
                    double paddedNorth = northPadding * latPerPixel + northeast2.latitude;
                    double paddedEast = eastPadding * lngPerPixel + northeast2.longitude;
                    LatLng latLng4 = new LatLng(paddedNorth, paddedEast);
                    // Padding only lowers the south latitude and raises the north one, so the
                    // south-west corner stays at or below the north-east corner, as LatLngBounds
                    // requires.
                    LatLngBounds latLngBounds2 = new LatLngBounds(latLng3, latLng4);
                    WrappedObject cameraUpdate;
                    try {
                        // Asks the camera update factory binder for an update: the request holds
                        // the padded bounds followed by an int 0, goes out as transaction 10, and
                        // the reply's binder is wrapped as the update object before the reply
                        // parcel is recycled.
                        BinderProxy factory = CameraUpdates.factory;
                        Preconditions.checkNotNull("CameraUpdateFactory is not initialized", factory);
                        Parcel request = factory.obtainData();
                        ParcelHelper.writeParcelable(request, latLngBounds2);
                        request.writeInt(0);
                        Parcel response = factory.transactAndReadReply(request, 10);
                        cameraUpdate = ObjectHolder.asInterface(response.readStrongBinder());
                        response.recycle();
                        Preconditions.checkNotNull(cameraUpdate);
                    } catch (RemoteException e) {
                        // Remote failures are rethrown unchecked as RemoteCallException, so
                        // onTransact declares no checked exception.
                        throw new RemoteCallException(e);
                    }
                    R1_2 map = (R1_2) action.map;
                    // getClass() throws NullPointerException right away when the action carries no
                    // map.
                    map.getClass();
                    try {
                        // The update goes to the map delegate as transaction 4 through
                        // transactOneway; no reply parcel is read here.
                        BinderProxy mapDelegate = (GoogleMapDelegate) map.H;
                        Parcel request2 = mapDelegate.obtainData();
                        ParcelHelper.writeStrongInterface(request2, cameraUpdate);
                        mapDelegate.transactOneway(request2, 4);
                    } catch (RemoteException e2) {
                        throw new RemoteCallException(e2);
                    }
                    reply.writeNoException();
                    return true;
                }
                return false;
            }
            default: {
                if (code == 1) {
                    OnCameraIdleAction action = (OnCameraIdleAction) target;
                    // The idle camera position is stored on the fragment before any check, so it
                    // is kept even when the refresh below is skipped.
                    CameraPosition position = ((R1_2) action.map).j();
                    MapFragment fragment = (MapFragment) action.fragment;
                    fragment.cameraPosition = position;
                    // The refresh is skipped while the card is visible, while the sheet behavior
                    // is in state 3, or when the fragment has no map yet; a null sheet behavior
                    // does not block it.
                    if (!fragment.isCardVisible) {
                        AnchorSheetBehavior sheetBehavior = fragment.sheetBehavior;
                        if (sheetBehavior == null || sheetBehavior.state != 3) {
                            R1_2 googleMap = fragment.googleMap;
                            if (googleMap != null) {
                                // The search centre comes from the fragment's googleMap, not from
                                // the action's map.
                                LatLng center = googleMap.j().target;
                                double latitude = center.latitude;
                                DelegateWrapper projection;
                                try {
                                    BinderProxy mapDelegate = (GoogleMapDelegate) googleMap.H;
                                    // Transaction 26 on the map delegate returns a projection
                                    // binder, resolved locally or through a proxy like the other
                                    // delegates and then wrapped for visible-region queries.
                                    Parcel response = mapDelegate.transactAndReadReply(mapDelegate.obtainData(), 26);
                                    IBinder readStrongBinder3 = response.readStrongBinder();
                                    ProjectionDelegate projectionDelegate;
                                    if (readStrongBinder3 == null) {
                                        projectionDelegate = null;
                                    } else {
                                        IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                                        if (queryLocalInterface3 instanceof ProjectionDelegate) {
                                            projectionDelegate = (ProjectionDelegate) queryLocalInterface3;
                                        } else {
                                            projectionDelegate = new ProjectionDelegate(readStrongBinder3,
                                                    "com.google.android.gms.maps.internal.IProjectionDelegate", 4);
                                        }
                                    }
                                    response.recycle();
                                    projection = new DelegateWrapper(14, projectionDelegate);
                                } catch (RemoteException e) {
                                    throw new RemoteCallException(e);
                                }
                                // Search radius is half the diagonal of the visible region.
                                float[] widthResult = new float[1];
                                float[] heightResult = new float[1];
                                LatLng farRight = projection.getVisibleRegion().farRight;
                                LatLng farLeft = projection.getVisibleRegion().farLeft;
                                LatLng nearRight = projection.getVisibleRegion().nearRight;
                                LatLng nearLeft = projection.getVisibleRegion().nearLeft;
                                // Width runs between the midpoints of the left and right edges at
                                // their averaged latitudes; height runs from the far-right to the
                                // near-right latitude at the averaged top and bottom edge
                                // longitudes. distanceBetween writes each distance in metres into
                                // element 0.
                                double leftLatitudeSum = farLeft.latitude + nearLeft.latitude;
                                double divisor = 2;
                                double rightLatitude = (farRight.latitude + nearRight.latitude) / divisor;
                                double rightLongitude = farRight.longitude;
                                Location.distanceBetween(leftLatitudeSum / divisor, farLeft.longitude, rightLatitude, rightLongitude, widthResult);
                                double topLongitude = (farRight.longitude + farLeft.longitude) / divisor;
                                double bottomLongitude = (nearRight.longitude + nearLeft.longitude) / divisor;
                                Location.distanceBetween(farRight.latitude, topLongitude, nearRight.latitude, bottomLongitude, heightResult);
                                // Example: a 3000 m width and 4000 m height give sqrt(9,000,000 +
                                // 16,000,000) = 5000 m, halved to a radius of 2500; the int cast
                                // drops any fraction.
                                double pow = Math.pow(widthResult[0], 2.0);
                                int radiusInMeters = (int) (Math.sqrt(Math.pow(heightResult[0], 2.0) + pow) / divisor);
                                PoiViewModel viewModel = fragment.getViewModel();
                                // An earlier fetch that is still running is asked to cancel before
                                // its replacement is stored in routeJob.
                                Job routeJob = viewModel.routeJob;
                                if (routeJob != null) {
                                    routeJob.cancel(null);
                                }
                                // The new fetch runs in the view model's scope on its configured
                                // dispatcher, with the map centre and computed radius, and its Job
                                // is kept in routeJob for the next cancellation.
                                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                                CoroutineDispatcher dispatcher = viewModel.getDispatchers().dispatcher;
                                double longitude = center.longitude;
                                viewModel.routeJob = CoroutineLauncher.launch(scope, dispatcher, null,
                                        new FetchNearbyPoisCoroutine(null, viewModel, latitude, longitude, radiusInMeters), 2);
                            }
                        }
                    }
                    // Every code-1 idle event is acknowledged here whether or not a fetch was
                    // started.
                    reply.writeNoException();
                    return true;
                }
                return false;
            }
        }
    }
}
