/*
 * Runs a screen that shows points of interest on an embedded map, with a draggable sheet of
 * results over it and filter chips above it. createContentView inflates the layout, asks for the
 * map asynchronously, restores the checked chips, wires the list and sheet behaviours, and
 * subscribes to the view model's LiveData and flows for the lifetime of the view. The fragment
 * lifecycle callbacks each forward to the MapView or its controller, while onMapReady stores the
 * map and configures it. applySheetPadding and moveCamera share googleMap, cameraPosition and
 * cameraPending to keep the camera in step with the sheet. onDestroyView releases the map and runs
 * the registered cleanup actions.
 */
package de.renralia.ui.poi;

import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;

import androidx.lifecycle.ViewModelKt;

import app.map.listeners.FocusChangeListener;
import app.map.listeners.MapEventListener;

import app.remote.RemoteCallException;

import app.binder.RemoteProxy;

import app.navigation.ClickHandler;
import app.navigation.MultiCallbackAdapter;
import app.navigation.NavigationActionHandler;

import app.sheet.SheetCallback;

import app.loyalty.FunctionAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import ui.decoration.SeparatorItemDecoration;

import app.flow.CameraUpdates;
import app.flow.LazyFactory;

import app.core.LocationPermissions;

import app.dialogs.ServiceDefinition;

import app.map.bridge.MapInitializer;
import app.map.lifecycle.MapLoadingController;
import app.map.bridge.OnMapReadyCallback;

import app.map.delegates.MapDelegateProxy;
import app.map.delegates.MapViewDelegateProxy;

import app.map.style.MapStyles;

import app.map.steps.LifecycleStep;

import app.map.lifecycle.MapViewLifecycleDelegate;

import app.map.ui.MapUiSettings;

import app.poi.actions.PoiClickAction;

import app.poi.list.PoiAdapter;

import androidx.databinding.DataBindingUtil;

import app.callbacks.CallbackProvider;

import navargs.DefinitionRegistry;

import kotlin.jvm.internal.Reflection;

import app.map.poi.EventCollector;
import app.map.poi.FilterCheckListener;
import app.map.poi.MapFragmentArgs;
import app.map.poi.MapFragmentObserver;
import app.map.poi.MapViewBinder;
import app.map.poi.PoiViewModel;
import app.map.poi.ProgressFlowCollector;
import app.map.poi.SettingsFlowCollector;
import app.map.poi.StateEvent;
import app.map.poi.ViewDestroyAction;

import app.ui.binding.PoiItemBaseBinding2;
import app.ui.binding.SearchScreenBinding;
import app.ui.binding.FilterScreenBinding;

import app.coroutines.CoroutineLauncher;

import kotlinx.coroutines.MainCoroutineDispatcher;


import com.google.android.gms.common.internal.Preconditions;

import app.coordinator.CoordinatorBehavior;
import app.coordinator.CoordinatorLayoutParams;


import app.biometric3.BaseToolbarFragment;

import app.api.AppSettings;

import app.session.CacheStore;
import app.session.SessionHolder;

import logging.AppLog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.chip.Chip;

import de.renralia.core.ui.view.behavior.AnchorSheetBehavior;
import de.renralia.ui.intro.WelcomeDataProtectionFragment;

import java.util.ArrayList;
import java.util.List;

import app.error.ErrorParams;

import kotlin.jvm.functions.Function0;
import java.util.Set;

public final class MapFragment extends BaseToolbarFragment implements OnMapReadyCallback {
    /**
     * Set in createContentView; every method that touches views reads it through a local and skips
     * its work while it is null.
     */
    public SearchScreenBinding binding;
    /**
     * Lazy holder of the navigation arguments, built from MapFragmentArgs and a provider bound to
     * this fragment.
     */
    public final DefinitionRegistry mainViewModel;
    /** The screen's navigation arguments (MapFragmentArgs), the same lazy value as mainViewModel. */
    public final DefinitionRegistry args;
    /**
     * Lazy with LazyThreadSafetyMode.NONE, so it does no locking and must only be read from one
     * thread; getViewModel is the only reader shown.
     */
    public final Lazy viewModelLazy;
    public PoiItemBaseBinding2 stateHolder;
    public AnchorSheetBehavior sheetBehavior;
    public AnchorSheetBehavior overlayBehavior;
    /**
     * Non-null only between onMapReady and onDestroyView, so every map call here first checks it
     * for null.
     */
    public R1_2 googleMap;
    /**
     * Read by isDataProtectionScreen and applySheetPadding to choose between search-mode and
     * normal behaviour.
     */
    public boolean isSearchActive;
    public RecyclerView poiList;
    /**
     * The last camera target asked for by moveCamera, which applySheetPadding replays after the
     * padding changes.
     */
    public CameraPosition cameraPosition;
    /**
     * Set to true by moveCamera before it starts an animation; while true, applySheetPadding
     * restarts the animation instead of jumping the camera.
     */
    public boolean cameraPending;
    /**
     * Passed with each animated camera update started by moveCamera and applySheetPadding.
     */
    public final FocusChangeListener cameraCallback;
    public final PoiAdapter poiAdapter;
    /**
     * Fixed at true in the constructor and returned by hasNavigationView.
     */
    public final boolean hasBottomSheet;
    public boolean showsAnchorSheet;
    /** Run once each when the view is destroyed, after the map view; then dropped. */
    public final List<Function0> onDestroyViewActions = new ArrayList<>();

    public MapFragment() {
        super();
        // The registry takes the Kotlin class of the args type together with a provider that
        // captures this fragment.
        this.mainViewModel = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(MapFragmentArgs.class), 17, new CallbackProvider(13, this));
        this.args = this.mainViewModel;
        this.hasBottomSheet = true;
        // The view model is created on first access only, through getViewModel, and not in the
        // constructor.
        this.viewModelLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, new CallbackProvider(14, this), new ViewDestroyAction(this, 1), 18));
        this.showsAnchorSheet = true;
        this.cameraCallback = new FocusChangeListener(23, this);
        this.poiAdapter = new PoiAdapter(new PoiClickAction(1, this));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This first access creates the view model before any observer below is registered.
        PoiViewModel viewModelCreated = this.getViewModel();
        // This collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed; each new view launches its own.
        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), ((MainCoroutineDispatcher) viewModelCreated.getNetwork().main).getImmediate(), null, new SettingsFlowCollector(null, this), 2);
        // Inflated with attachToParent false; the returned root view is what this method hands
        // back to the base class.
        SearchScreenBinding binding = (SearchScreenBinding) DataBindingUtil.inflate(inflater, 2131558481, container, false);
        this.binding = binding;
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        // The binding is the generated implementation, so the view model is set directly and the
        // binding is then marked dirty and asked to rebind, which is what a setter would do.
        FilterScreenBinding bindingImpl = (FilterScreenBinding) binding;
        bindingImpl.viewModel = viewModelCreated;
        // The dirty flags are updated under the binding's own lock, as the generated code expects,
        // before the rebind is requested.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        // Restores the map view from the bundle that onSaveInstanceState stored under
        // "state_map_view", or passes null on a first start.
        binding.mapView.a(savedInstanceState != null ? savedInstanceState.getBundle("state_map_view") : null);
        MapView mapView = binding.mapView;
        // Throws when the call is not made on the main thread; the steps below then either ask the
        // delegate for the map right away or queue this callback until the delegate exists.
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        MapLoadingController controller = mapView.H;
        MapViewLifecycleDelegate delegate = (MapViewLifecycleDelegate) controller.delegate;
        if (delegate != null) {
            delegate.getMapAsync(this);
        } else {
            // The map is not created yet, so the callback waits until it is
            ((ArrayList) controller.pendingCallbacks).add(this);
        }
        // Re-checks each chip whose id is in the saved sort set. Ids with no matching chip are
        // skipped, and a null set leaves every chip unchecked.
        Iterable checkedIds = (Set) viewModelCreated.sortState.getValue();
        if (checkedIds != null) {
            for (Number number : (Iterable<Number>) checkedIds) {
                int id = number.intValue();
                Chip chip = (Chip) binding.chipGroup.findViewById(id);
                if (chip != null) {
                    chip.setChecked(true);
                }
            }
        }

        // Index 2 of the relative compound drawables is the end drawable, which the title observer
        // receives along with the binding.
        Drawable searchIcon = binding.searchField.getCompoundDrawablesRelative()[2];
        viewModelCreated.titleState.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new NavigationActionHandler(binding, 10, searchIcon)));
        ViewGroup chipGroup = binding.chipGroup;
        int childCount = chipGroup.getChildCount();
        // Only Chip children get a filter listener; any other child of the group is left alone.
        for (int index = 0; index < childCount; index++) {
            View child = chipGroup.getChildAt(index);
            if (child instanceof Chip) {
                ((Chip) child).setOnCheckedChangeListener(new FilterCheckListener(this, 0, (Chip) child));
            }
        }

        binding.iconView.setOnClickListener(new ClickHandler(12, this));
        // The list lives inside the content frame, which is the sheet; it gets the shared adapter,
        // a vertical linear layout and a separator decoration.
        RecyclerView recyclerView = (RecyclerView) binding.contentFrame.findViewById(2131362308);
        recyclerView.setAdapter(this.poiAdapter);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SeparatorItemDecoration(this.requireContext(), 2131166071, 8));
        this.poiList = recyclerView;
        // Without location permission, loading waits for onRequestPermissionsResult; with
        // permission it starts at once.
        if (!LocationPermissions.isGranted(this.requireContext())) {
            this.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
        } else {
            viewModelCreated.startLoading();
        }

        // The content frame must be a direct CoordinatorLayout child whose behaviour is an
        // AnchorSheetBehavior, and either failure throws IllegalArgumentException.
        ViewGroup.LayoutParams layoutParams = binding.contentFrame.getLayoutParams();
        CoordinatorLayoutParams params;
        if (layoutParams instanceof CoordinatorLayoutParams) {
            params = (CoordinatorLayoutParams) layoutParams;
        } else {
            params = null;
        }
        if (params == null) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorBehavior currentBehavior = params.behavior;
        AnchorSheetBehavior behavior;
        if (currentBehavior instanceof AnchorSheetBehavior) {
            behavior = (AnchorSheetBehavior) currentBehavior;
        } else {
            behavior = null;
        }
        if (behavior == null) {
            throw new IllegalArgumentException("The view is not associated with AnchorSheetBehavior");
        }
        // The anchor point 0.5 puts the sheet's middle stop at half the height; the sheet starts
        // in state 7 and reports changes to MapSheetCallback.
        behavior.setAnchorPoint(0.5F);
        behavior.setState(7);
        behavior.callback = new MapSheetCallback(this, binding);
        this.sheetBehavior = behavior;
        // Each observer and collector below is tied to the view lifecycle owner, so all of them
        // stop when this view is destroyed.
        viewModelCreated.isRouteActive.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new MapFragmentObserver(this, 0)));
        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null, new ProgressFlowCollector(this, null), 3);
        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null, new EventCollector(this, null), 3);
        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null, new MapViewBinder(binding, this, null), 3);
        viewModelCreated.itemsState.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new MapFragmentObserver(this, 1)));
        viewModelCreated.favoriteOnly.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new NavigationActionHandler(binding, 11, this)));
        viewModelCreated.events.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new MapFragmentObserver(this, 2)));
        // Hands the binding to the base class as its content binding.
        this.contentBinding = binding;
        // Queued to run from onDestroyView together with any other registered cleanup.
        this.addOnDestroyViewAction(new ViewDestroyAction(this, 0));
        return binding.root;
    }

    @Override
    public final boolean hasNavigationView() {
        return this.hasBottomSheet;
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    /**
     * Hides the navigation view with GONE when fullscreen is on and shows it again otherwise;
     * nothing happens if the base class has no navigation view.
     */
    @Override
    public final void onFullscreenChanged(boolean enabled) {
        View navigationView;
        if (enabled) {
            navigationView = this.navigationView;
            if (navigationView != null) {
                navigationView.setVisibility(8);
            }
        } else {
            navigationView = this.navigationView;
            if (navigationView != null) {
                navigationView.setVisibility(0);
            }
        }
    }

    /**
     * Back handling. When the sheet is in state 4, 1 or 2 and search is open with the overlay
     * neither gone nor in states 5, 1 or 2, it posts StateEvent.loading. If that does not apply
     * and the view model is not busy, it finishes the activity. In any other sheet state it resets
     * the sheet to 4 and clears the selection. Each of these returns true.
     */
    @Override
    public final boolean isDataProtectionScreen() {
        AnchorSheetBehavior sheetBehavior = this.sheetBehavior;
        // A null sheetBehavior fails all three tests and so falls through to the reset branch
        // below.
        if (sheetBehavior != null && sheetBehavior.state == 4 || sheetBehavior != null && sheetBehavior.state == 1 || sheetBehavior != null && sheetBehavior.state == 2) {
            if (this.isSearchActive) {
                AnchorSheetBehavior overlayBehavior = this.overlayBehavior;
                // A null overlayBehavior passes all three tests, so with no overlay an active
                // search always takes this branch.
                if ((overlayBehavior == null || overlayBehavior.state != 5) && (overlayBehavior == null || overlayBehavior.state != 1) && (overlayBehavior == null || overlayBehavior.state != 2)) {
                    PoiViewModel viewModel = this.getViewModel();
                    StateEvent event = StateEvent.loading;
                    viewModel.events.setValue(event);
                    return true;
                }
            }
            // isBusy is unboxed here, so it must hold a non-null Boolean at this point.
            if (!(Boolean) this.getViewModel().isBusy.getValue()) {
                this.requireActivity().finish();
                return true;
            }
            return (Object) this instanceof WelcomeDataProtectionFragment;
        }
        // Reached when the sheet is in any other state or missing; a missing sheet still has the
        // selection cleared.
        if (sheetBehavior != null) {
            sheetBehavior.setState(4);
        }
        this.getViewModel().selectedIndex = null;
        return true;
    }

    @Override
    public final PoiViewModel getViewModel() {
        return (PoiViewModel) (this.viewModelLazy.getValue());
    }

    /**
     * Initialization is skipped when the fragment has no context yet; otherwise it runs under a
     * lock on MapInitializer's class.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        // The class lock keeps two fragments from initializing at the same time.
        synchronized (MapInitializer.class) {
            MapInitializer.initialize(context);
        }
    }

    /**
     * Tears down the map view first, then unregisters the map listener, and then runs and clears
     * every queued cleanup action.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // A failure here is only logged, so the map reference and the cleanup actions below are
        // still released.
        try {
            SearchScreenBinding binding = this.binding;
            if (binding != null) {
                MapView mapView = binding.mapView;
                if (mapView != null) {
                    mapView.b();
                }
            }
        } catch (Exception e) {
            AppLog.instance.error(e);
        }

        // onMapReady set a MapEventListener through E; passing null here replaces it before the
        // reference is dropped.
        R1_2 map = this.googleMap;
        if (map != null) {
            map.E(null);
        }
        this.googleMap = null;
        // Actions run in the order they were added; an action that registers another during this
        // loop would make the ArrayList iterator throw ConcurrentModificationException.
        for (Function0 action : this.onDestroyViewActions) {
            action.invoke();
        }
        this.onDestroyViewActions.clear();
    }

    @Override
    public final void onPause() {
        // The super call sets the flag that Fragment otherwise checks for and
        // fails on; the map view gets the event through its controller instead.
        super.onPause();

        try {
            SearchScreenBinding binding = this.binding;
            if (binding != null) {
                MapView mapView = binding.mapView;
                if (mapView != null) {
                    mapView.c();
                }
            }
        } catch (Exception e) {
            AppLog.instance.error(e);
        }
    }

    /**
     * Forwards resume to the map view controller as lifecycle step 1, logging any failure instead
     * of rethrowing it.
     */
    @Override
    public final void onResume() {
        super.onResume();

        try {
            SearchScreenBinding binding = this.binding;
            if (binding != null) {
                MapView mapView = binding.mapView;
                if (mapView != null) {
                    MapLoadingController controller = mapView.H;
                    controller.runStep(null, new LifecycleStep(controller, 1));
                }
            }
        } catch (Exception e) {
            AppLog.instance.error(e);
        }
    }

    /**
     * Forwards start to the map view controller as lifecycle step 0, after the super call.
     */
    @Override
    public final void onStart() {
        super.onStart();

        try {
            SearchScreenBinding binding = this.binding;
            if (binding != null) {
                MapView mapView = binding.mapView;
                if (mapView != null) {
                    MapLoadingController controller = mapView.H;
                    controller.runStep(null, new LifecycleStep(controller, 0));
                }
            }
        } catch (Exception e) {
            AppLog.instance.error(e);
        }
    }

    /**
     * With a live delegate the stop goes across the binder; without one, the controller drops its
     * queued states from 4 onward so nothing pending replays later.
     */
    @Override
    public final void onStop() {
        super.onStop();

        try {
            SearchScreenBinding binding = this.binding;
            if (binding != null) {
                MapView mapView = binding.mapView;
                if (mapView != null) {
                    MapLoadingController controller = mapView.H;
                    MapViewLifecycleDelegate delegate = (MapViewLifecycleDelegate) controller.delegate;
                    if (delegate != null) {
                        try {
                            // Transaction 13 forwards onStop to the map view delegate
                            RemoteProxy proxy = (MapViewDelegateProxy) delegate.viewDelegate;
                            proxy.transact(proxy.obtainRequest(), 13);
                        } catch (RemoteException remoteException) {
                            // This rethrown exception is caught by the outer catch below and only
                            // logged, so it never leaves onStop.
                            throw new RemoteCallException(remoteException);
                        }
                    } else {
                        controller.dropStatesFrom(4);
                    }
                }
            }
        } catch (Exception e) {
            AppLog.instance.error(e);
        }
    }

    /**
     * A new bundle is written under "state_map_view" even when there is no binding, so
     * createContentView always finds a bundle after a save.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle bundle = new Bundle();
            SearchScreenBinding binding = this.binding;
            if (binding != null) {
                MapView mapView = binding.mapView;
                if (mapView != null) {
                    mapView.d(bundle);
                }
            }

            // createContentView reads this key back on the next view creation.
            outState.putBundle("state_map_view", bundle);
        } catch (Exception e) {
            AppLog.instance.error(e);
        }
    }

    /**
     * The low-memory signal reaches the map only once a delegate exists; before that nothing is
     * forwarded, and a binder failure ends up logged.
     */
    @Override
    public final void onLowMemory() {
        super.onLowMemory();

        try {
            SearchScreenBinding binding = this.binding;
            if (binding != null) {
                MapView mapView = binding.mapView;
                if (mapView != null) {
                    MapViewLifecycleDelegate delegate = (MapViewLifecycleDelegate) mapView.H.delegate;
                    if (delegate != null) {
                        try {
                            // Transaction 6 forwards onLowMemory to the map view delegate
                            RemoteProxy proxy = (MapViewDelegateProxy) delegate.viewDelegate;
                            proxy.transact(proxy.obtainRequest(), 6);
                        } catch (RemoteException remoteException) {
                            throw new RemoteCallException(remoteException);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLog.instance.error(e);
        }
    }

    /**
     * Looks up the sheet that holds the search results and, if it exists, makes it non-hideable
     * and gives it a colour-bearing callback; overlayBehavior ends up null when there is no sticky
     * view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View stickyView = this.getStickyView();
        AnchorSheetBehavior behavior = null;
        AnchorSheetBehavior stickyBehavior;
        // A sticky view that is present must sit in a CoordinatorLayout with an
        // AnchorSheetBehavior, or this throws IllegalArgumentException, the same rule as the
        // content frame.
        if (stickyView != null) {
            ViewGroup.LayoutParams layoutParams = stickyView.getLayoutParams();
            CoordinatorLayoutParams params;
            if (layoutParams instanceof CoordinatorLayoutParams) {
                params = (CoordinatorLayoutParams) layoutParams;
            } else {
                params = null;
            }
            if (params == null) {
                throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
            }
            CoordinatorBehavior currentBehavior = params.behavior;
            if (currentBehavior instanceof AnchorSheetBehavior) {
                stickyBehavior = (AnchorSheetBehavior) currentBehavior;
            } else {
                stickyBehavior = null;
            }
            if (stickyBehavior == null) {
                throw new IllegalArgumentException("The view is not associated with AnchorSheetBehavior");
            }
        } else {
            stickyBehavior = null;
        }

        if (stickyBehavior != null) {
            int color = ContextCompat.getColor(this.requireContext(), 2131099788);
            stickyBehavior.hideable = false;
            stickyBehavior.callback = new SheetCallback(color, this);
            behavior = stickyBehavior;
        }

        this.overlayBehavior = behavior;
    }

    /**
     * Stores and configures the map only while the fragment has a context; a callback that arrives
     * after detach is ignored and googleMap stays null.
     */
    @Override
    public final void onMapReady(R1_2 map) {
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        this.googleMap = map;

        // Allows the compass, zoom gestures and the my-location button, and turns off rotation,
        // tilt, zoom controls, the map toolbar, the indoor level picker and scrolling during zoom.
        MapUiSettings uiSettings = map.n();
        uiSettings.setCompassEnabled(true);
        uiSettings.disableIndoorLevelPicker();
        uiSettings.disableMapToolbar();
        uiSettings.disableRotateGestures();
        uiSettings.disableTiltGestures();
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.disableZoomControls();
        uiSettings.disableScrollDuringZoom();
        uiSettings.setMyLocationButtonEnabled(true);
        // Applies the style read from the context, then moves without animation to a fixed start
        // point at zoom level 6.
        map.B(MapStyles.fromContext(context));
        map.t(CameraUpdates.newLatLngZoom(new LatLng(49.7437989, 15.3386383), 6.0F));
        map.E(new MapEventListener(this, 12, map));
        map.G(new MultiCallbackAdapter(19, this));

        // The location layer is switched on only when permission is already granted; otherwise
        // onRequestPermissionsResult does it once coarse location is granted.
        if (LocationPermissions.isGranted(this.requireContext())) {
            map.D();
        }
    }

    /**
     * Handles only request code 1002 and records whether the user accepted, so that loading can
     * restart with that setting.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            PoiViewModel viewModel = this.getViewModel();
            // -1 is Activity.RESULT_OK, so any other result code, cancel included, stores false.
            boolean enabled = resultCode == -1;
            CacheStore store = ((SessionHolder) viewModel.sessionHolder.getValue()).state;
            if (store != null) {
                store.put("googlePlayLocationApiEnabled", enabled);
            }
            // Loading restarts whether or not the session store was present.
            this.getViewModel().startLoading();
        }
    }

    /**
     * Handles only request code 1, the code used by requestPermissions(String[]). The first-ask
     * flag is cleared whatever the outcome.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = ((AppSettings) this.getViewModel().locationProvider.getValue()).appPreferences.edit();
            editor.putBoolean("first_time_asking_location_permission", false);
            editor.apply();
            String[] coarsePermission = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};
            // Only the coarse permission decides the outcome. For example, with permissions
            // [COARSE, FINE] and results [0, -1] the index is 0 and the grant is 0, so loading
            // starts; if COARSE is missing, the index is -1 and the selection is cleared.
            int coarseIndex = ArraysKt.indexOf(permissions, coarsePermission[0]);
            // -1 is PackageManager.PERMISSION_DENIED. A grant starts loading and the location
            // layer only if the map is already ready; otherwise this callback does nothing more.
            if (coarseIndex >= 0 && grantResults[coarseIndex] != -1) {
                R1_2 m = this.googleMap;
                if (m != null) {
                    this.getViewModel().startLoading();
                    m.D();
                }
            } else {
                this.getViewModel().clearSelection();
            }
        }
    }

    /** Runs the action when the view is destroyed (once; actions are dropped with the view). */
    public final void addOnDestroyViewAction(Function0 action) {
        this.onDestroyViewActions.add(action);
    }

    /**
     * The sheet over the map that holds the search results: the activity's content frame
     * (getContentFrame), a child of its CoordinatorLayout with an AnchorSheetBehavior.
     */
    public final View getStickyView() {
        return getContentFrame();
    }

    /** The map screen's name for handlePurchaseState: acts on an error its view model reports. */
    public final void handleSource(ErrorParams error) {
        handlePurchaseState(error);
    }

    /** Asks for the permissions under request code 1, which onRequestPermissionsResult answers. */
    public final void requestPermissions(String[] permissions) {
        requestPermissions(permissions, 1);
    }

    /**
     * Switches to the map layout: the bottom bar becomes INVISIBLE, so it keeps its space, the top
     * bar is shown, the icon is GONE, and the content frame is painted opaque white (-1 as ARGB).
     */
    public static final void showMapState(MapFragment fragment) {
        SearchScreenBinding binding = fragment.binding;
        if (binding != null) {
            binding.bottomAppBar.setVisibility(4);
            binding.topAppBar.setVisibility(View.VISIBLE);
            binding.iconView.setVisibility(8);
            binding.contentFrame.setBackgroundColor(-1);
        }
    }

    /**
     * The reverse of showMapState: the bottom bar is shown, the top bar is INVISIBLE, the icon
     * stays GONE, and the content frame gets a drawable background.
     */
    public final void showPlaceholder() {
        SearchScreenBinding binding = this.binding;
        if (binding != null) {
            binding.bottomAppBar.setVisibility(View.VISIBLE);
            binding.topAppBar.setVisibility(4);
            binding.iconView.setVisibility(8);
            binding.contentFrame.setBackgroundResource(2131230865);
        }
    }

    /**
     * Pads the map so that its controls and camera centre stay clear of whichever sheet or bar
     * covers it, then re-applies the last camera target under the new padding. A
     * RemoteCallException from the binder is not caught here and reaches the caller.
     */
    public static final void applySheetPadding(MapFragment fragment) {
        SearchScreenBinding binding = fragment.binding;
        if (binding != null) {
            boolean searchActive = fragment.isSearchActive;
            View mapView = binding.mapView;
            int bottomPadding;
            int topPadding;
            // In search mode only the bottom is padded, by the part of the map below the sticky
            // view's top; with no sticky view the padding is 0.
            if (searchActive) {
                View headerView = fragment.getStickyView();
                bottomPadding = headerView != null ? mapView.getHeight() - headerView.getTop() : 0;
                topPadding = 0;
            } else {
                // Otherwise the top is padded by the bottom bar's height and the bottom by the map
                // area under the sheet; for example, a map 1600 px tall with the content frame's
                // top at 1000 gets 600 px of bottom padding.
                topPadding = binding.bottomBar.getHeight();
                bottomPadding = mapView.getHeight() - binding.contentFrame.getTop();
            }

            R1_2 map = fragment.googleMap;
            if (map != null) {
                try {
                    // Transaction 39 sets the map padding (left, top, right, bottom)
                    RemoteProxy proxy = (MapDelegateProxy) map.H;
                    Parcel parcel = proxy.obtainRequest();
                    parcel.writeInt(0);
                    parcel.writeInt(topPadding);
                    parcel.writeInt(0);
                    parcel.writeInt(bottomPadding);
                    proxy.transact(parcel, 39);
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            }

            // Nothing is replayed until moveCamera has set a target.
            CameraPosition position = fragment.cameraPosition;
            if (position != null) {
                // An animation that may still be running is stopped and restarted toward the same
                // target, so it ends centred under the new padding.
                if (fragment.cameraPending) {
                    R1_2 mapx = fragment.googleMap;
                    if (mapx != null) {
                        try {
                            // Transaction 8 stops the running camera animation
                            RemoteProxy proxy = (MapDelegateProxy) mapx.H;
                            proxy.transact(proxy.obtainRequest(), 8);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                    }

                    fragment.cameraPending = true;
                    R1_2 animatedMap = fragment.googleMap;
                    if (animatedMap != null) {
                        animatedMap.e(CameraUpdates.newCameraPosition(position), fragment.cameraCallback);
                    }
                } else {
                    // With no animation pending, the camera jumps straight to the stored position.
                    R1_2 mapx = fragment.googleMap;
                    if (mapx != null) {
                        mapx.t(CameraUpdates.newCameraPosition(position));
                    }
                }
            }
        }
    }

    /**
     * Remembers the target for applySheetPadding, stops any running animation, and then animates
     * to the new point. A binder failure is rethrown as RemoteCallException to the caller.
     */
    public final void moveCamera(double latitude, double longitude, float zoom) {
        LatLng target = new LatLng(latitude, longitude);
        // Tilt and bearing are fixed at 0, so a later replay shows the map flat and north-up.
        this.cameraPosition = new CameraPosition(target, zoom, 0.0F, 0.0F);
        R1_2 map = this.googleMap;
        if (map != null) {
            try {
                // Transaction 8 stops the running camera animation
                RemoteProxy proxy = (MapDelegateProxy) map.H;
                proxy.transact(proxy.obtainRequest(), 8);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        // The flag is set even when the map is not ready, so a later applySheetPadding animates to
        // the stored position.
        this.cameraPending = true;
        R1_2 animatedMap = this.googleMap;
        if (animatedMap != null) {
            animatedMap.e(CameraUpdates.newLatLngZoom(new LatLng(latitude, longitude), zoom), this.cameraCallback);
        }
    }
}
