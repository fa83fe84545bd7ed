/*
 * Shows a single POI on a MapView inside a dashboard card. createView binds the owner view model,
 * and onStart asks the MapView for the map asynchronously. onMapReady configures the map, stores
 * it in googleMap and starts a lifecycle-scoped collector of the view model's notificationState
 * that receives this holder and the map. onPause, onResume and onStopAndDestroy pass the lifecycle
 * on to the MapView, and teardown drops the stored map.
 */
package app.coroutine;

import androidx.lifecycle.LifecycleOwnerKt;

import app.loyalty.PermissionViewModel;
import app.map.lifecycle.MapLoadingController;
import app.map.bridge.MapReadyListener;
import app.ui.binding.PoiDetailBaseBinding;
import app.ui.binding.PoiDetailBinding;
import dashboard.sections.DashboardSection;
import androidx.databinding.DataBindingUtil;
import app.coroutines.CoroutineLauncher;
import shared.IncludedLayouts;
import deferred.FunctionAdapter;
import app.map.ui.MapUiSettings;
import binder.BinderProxy;
import mapdelegates.MapDelegate;
import mapsupport.MapStyles;
import maplisteners.MapEventHandler;
import remote.RemoteCallException;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.flow.StateFlow;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;

import checks.Checks;

public final class PoiMapFragment extends LifecycleViewHolder implements MapReadyListener {
	
	public PoiDetailBaseBinding binding;
	public R1_2 googleMap;

	public PoiMapFragment(ViewGroup parent, PermissionViewModel viewModel, DashboardSection section) {
		super(parent, viewModel, section);
	}

	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		// Stored here because this runs during the superclass constructor; onStart, the lifecycle
		// callbacks and PoiMarkerCollector all reach the map view through this field.
		PoiDetailBaseBinding poiBinding = binding = (PoiDetailBaseBinding) DataBindingUtil.inflate(inflater, 2131558603, container, false);
		
		PermissionViewModel viewModel = owner;
		PoiDetailBinding poiDetailBinding = (PoiDetailBinding) poiBinding;
		poiDetailBinding.viewModel = viewModel;
		// Marks the view model as changed under the binding's own lock, then notifies and requests
		// a rebind so the new value is applied.
		synchronized (poiDetailBinding) {
			poiDetailBinding.mDirtyFlags |= 4L;
		}
		poiDetailBinding.notifyPropertyChanged(14);
		poiDetailBinding.requestRebind();
		
		// LiveData used by the layout is then observed against this holder's lifecycle.
		binding.setLifecycleOwner(this);
		
		PoiDetailBaseBinding binding = this.binding;
		if (binding == null) binding = null;
		
		return binding.root;
	}

	
	@Override
	public final void onStart() {
		super.onStart();

		PoiDetailBaseBinding binding = this.binding;
		if (binding == null) binding = null;
			
		MapView mapView = binding.mapView;
		
		mapView.setClipToOutline(true);
		mapView.a(null);
		mapView.setClickable(false);
		
		// Throws unless called on the main thread, before any listener is registered.
		Checks.checkMainThread("getMapAsync() must be called on the main thread");
		MapLoadingController controller = mapView.H;
		
		// If the controller already holds a state object, the listener is registered with it
		// directly; otherwise it is queued in the controller's results list.
		if (controller.state != null) {
			IncludedLayouts layouts = (IncludedLayouts) controller.state;
			layouts.register(this);
		} else {
			ArrayList<MapReadyListener> results = (ArrayList<MapReadyListener>) controller.results;
			results.add(this);
		}
	}

	public static final int DEFAULT_INDEX = 0;

	@Override
	public final void onMapReady(R1_2 googleMap) {
		// Kept so onStopAndDestroy can release the map later.
		this.googleMap = googleMap;
		
		googleMap.C(1);
		BinderProxy androidMapDelegate = (MapDelegate) googleMap.H;

        googleMap.B(MapStyles.load(context));

        MapUiSettings networkCache = googleMap.n();
        networkCache.transactBool2(false);
        networkCache.transactVoid16();
        networkCache.transactVoid18();
        networkCache.transactVoid3();
        networkCache.transactVoid7();
        networkCache.transactBool4(false);
        networkCache.transactVoid20();
        networkCache.transactVoid1();
        networkCache.transactBool5(false);
        
        // Each remote call to the map delegate wraps RemoteException in the unchecked
        // RemoteCallException, so a failed call propagates out of onMapReady.
        try {
            if (false) {
                throw (RemoteException) null;
            }

            Parcel parcel = androidMapDelegate.obtainData();
            parcel.writeInt(0);
            androidMapDelegate.callAndRecycle(parcel, 41);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

		try {
			Parcel parcel = androidMapDelegate.obtainData();
			parcel.writeInt(0);
			// This call returns a reply parcel; its int result is read and discarded, and the
			// reply is recycled.
			Parcel parcel2 = androidMapDelegate.callForReply(parcel, 20);
			parcel2.readInt();
			parcel2.recycle();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}

		try {
			if (false) {
				throw (RemoteException) null;
			}
			
            Parcel parcel3 = androidMapDelegate.obtainData();
            parcel3.writeInt(0);
            androidMapDelegate.callAndRecycle(parcel3, 18);
		}
		catch (RemoteException e3) {
			throw new RemoteCallException(e3);
		}
		googleMap.G(new MapEventHandler(1));
		
		StateFlow stateFlow = owner.notificationState;
		// Launched in lifecycleScope, so the collection is cancelled when onStopAndDestroy sends
		// ON_DESTROY.
		CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RepeatOnStartLauncher(this, stateFlow, null, this, googleMap), 3);
	}

	@Override
	public final void onPause() {
		super.onPause();
		
		PoiDetailBaseBinding binding = this.binding;
		if (binding == null) binding = null;
		
		MapView mapView = binding.mapView;
		mapView.c();
	}

	@Override
	public final void onResume() {
		super.onResume();

		PoiDetailBaseBinding binding = this.binding;
		if (binding == null) binding = null;
		
		MapView mapView = binding.mapView;
		MapLoadingController controller = mapView.H;

        controller.onCreateMap(null, new FunctionAdapter(controller, 1));
        
	}

	@Override
	public final void onStopAndDestroy() {
		// The superclass runs first, so coroutines in lifecycleScope are cancelled before the map
		// is touched.
		super.onStopAndDestroy();
		
        R1_2 googleMap = this.googleMap;
        if (googleMap != null) {
        	googleMap.h();
        	googleMap.C(0);
        }
        
        // Cleared so that a repeated teardown skips the map calls above.
        this.googleMap = null;
        PoiDetailBaseBinding binding = this.binding;
        if (binding == null)
        	binding = null;
        
        MapView mapView = binding.mapView;
        mapView.b();
	}
}
