/*
 * Main dashboard screen. Each time the content view is built, it checks in order for a login, the
 * location permission, an enabled location service and whether the app guide has been seen. It
 * sends the first failing case as an event to the view model, and when every check passes it
 * starts a refresh of the dashboard items. Items are collected from the view model's state flow
 * into a lazily built adapter for the recycler view, and a clickable info banner is added to the
 * base layout. A pause marks a pending refresh, so each later resume asks the view model to run
 * the permission flow.
 */
package de.renralia.ui.dashboard;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import app.navigation.ClickHandler;
import app.navigation.MultiCallbackAdapter;

import app.loyalty.ArgumentsProvider;
import viewmodel.DashboardEvent;
import app.loyalty.DashboardEventHandler;
import app.loyalty.DashboardFragmentLambda;
import viewmodel.DashboardItemsCollector;
import viewmodel.DashboardRefresher;
import app.loyalty.FunctionAdapter;
import app.loyalty.PermissionViewModel;
import app.loyalty.ResourceReleaser;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import app.flow.LazyFactory;

import app.logcat.SingleEventLiveData;


import fragment.ActivityContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import repository.AppGuideRepository;
import repository.LocationServiceRepository;
import repository.SessionRepository;

import permission.LocationPermissionRepository;

import app.coroutines.CoroutineLauncher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;


import preferences.SessionHolder;
import preferences.UserSession;

import app.biometric3.BaseToolbarFragment;

import adapters.DashboardAdapter;

import de.renralia.R;

/**
 * Displays the main dashboard of the app. The dashboard items are collected from the view model
 * and displayed by {@link DashboardAdapter}; a banner at the top reacts to clicks.
 */
public final class DashboardFragment extends BaseToolbarFragment {

    public DashboardFragment() {
        // These four flags are final and set only here, and all are true. Their getters further
        // down therefore always return true, even though each getter reads a field whose name
        // differs from its own.
        hasOptionsMenu = true;
        layoutResId2 = 2131558590;
        showsBackButton = true;
        showsToolbar = true;
        ArgumentsProvider ownerProducer = new ArgumentsProvider(0, this);
        // With LazyThreadSafetyMode.NONE the view model is built on first access without locking,
        // so getViewModel must only be called from the main thread.
        viewModelLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE,
                new ServiceFactory(this, ownerProducer, 0));
        DashboardFragmentLambda adapterFactory = new DashboardFragmentLambda(this, 0);
        adapterLazy = LazyKt.lazy(adapterFactory);
        // AndroidX requires registerForActivityResult to run before the fragment reaches CREATED,
        // which is why it is called in the constructor and not when the permission is needed.
        permissionRequest = registerForActivityResult(new ActivityContracts(1),
                new MultiCallbackAdapter(5, this));
        permissionLauncher = permissionRequest;
    }

    @Override
    public final boolean isToolbarEnabled() {
        return hasOptionsMenu;
    }

    @NonNull
    @Override
    public final View createContentView(@NonNull final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        PermissionViewModel viewModel = getViewModel();
        UserSession session =
                ((SessionRepository) viewModel.sessionRepository.getValue()).holder.session;
        // A missing session counts as logged out, the same as a session that exists but is not
        // active.
        boolean loggedOut = !(session != null && session.active);
        SingleEventLiveData events = viewModel.events;
        // Only one event is sent per call, so a missing login hides every later check. For
        // example, a logged-out user with location off gets NOT_LOGGED_IN only.
        if (loggedOut) {
            events.setValue(DashboardEvent.NOT_LOGGED_IN);
        } else if (!((LocationPermissionRepository) viewModel.locationPermissionRepository.getValue())
                .source.isGranted()) {
            events.setValue(DashboardEvent.REQUEST_PERMISSION);
        } else if (!((LocationServiceRepository) viewModel.locationServiceRepository.getValue())
                .isEnabled()) {
            UserSession storedSession =
                    ((SessionHolder) viewModel.userSessionHolder.getValue()).session;
            if (storedSession != null) {
                // set the session's flag flow to true
                MutableStateFlow flag = StateFlowKt.MutableStateFlow(storedSession);
                MutableStateFlow stateFlow;
                Object expected;
                do {
                    stateFlow = (MutableStateFlow) flag;
                    expected = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(expected, Boolean.TRUE));
            }
            events.setValue(DashboardEvent.ENABLE_LOCATION_SERVICE);
        } else {
            SharedPreferences preferences =
                    ((AppGuideRepository) viewModel.appGuideRepository.getValue())
                            .preferences.sharedPreferences;
            // Any stored value other than 1 counts as not shown, so 0 (missing) and any other
            // number both lead to the guide.
            boolean guideShown = preferences.getInt("app_guide_version", 0) == 1;
            // The flag is written before the guide event is sent. On a first run the value is 0,
            // so 1 is stored and the guide shows; on the next build the value is 1 and the refresh
            // runs instead.
            if (!guideShown) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("app_guide_version", 1);
                editor.apply();
            }
            if (!guideShown) {
                events.setValue(DashboardEvent.SHOW_APP_GUIDE);
            } else {
                // Runs in the view model scope on the main dispatcher (its loads move to io
                // themselves), so the refresh is not cancelled with this view.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel),
                        viewModel.getDispatchers().main, null,
                        new DashboardRefresher(viewModel, null), 2);
            }
        }

        View root = this.rootView;
        // rootView comes from the base class and must already be set here; if it is null, building
        // the view fails with this exception.
        if (root == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // banner container inside the base layout
        this.bannerContainer = root.findViewById(2131362676);
        // inflate and init fragment
        final View view = inflater.inflate(R.layout.fragment_dashboard_recyclerview, container,
                false);
        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // The adapter comes from a Lazy, so this is the same instance that onViewCreated passes to
        // the item collector.
        recyclerView.setAdapter((DashboardAdapter) adapterLazy.getValue());
        DashboardFragmentLambda onBannerClick = new DashboardFragmentLambda(this, 1);

        // Clears the activity title, so the title from the previous screen does not stay on this
        // one.
        requireActivity().setTitle(null);

        // The banner has to be set up after bannerContainer is looked up above; if that lookup
        // found nothing, setupBanner does nothing.
        setupBanner(inflater, onBannerClick);
        // Both observers are tied to the view's lifecycle owner, so they stop when the view is
        // destroyed and are added again for each new view.
        getViewModel().rationaleState.observe(getViewLifecycleOwner(),
                new FunctionAdapter(2, new DashboardEventHandler(this, 0)));
        getViewModel().events.observe(getViewLifecycleOwner(),
                new FunctionAdapter(2, new DashboardEventHandler(this, 1)));

        addDestroyListener(new ResourceReleaser(this, 0, recyclerView));
        return view;
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    /**
     * Clears the menu and inflates the fragment's own menu.
     */
    @Override
    public final void onCreateOptionsMenu(@NonNull final Menu menu,
            @NonNull final MenuInflater inflater) {
        // The menu is cleared first, so items that are already there do not pile up next to this
        // fragment's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_generic, menu);
        inflateMenu(menu);
    }

    //~ Adapter

    public View bannerContainer;
    public final Lazy adapterLazy;

    @Override
    public final void onViewCreated(@NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MutableStateFlow dashboardItems = getViewModel().dashboardItems;
        LifecycleOwner owner = getViewLifecycleOwner();
        DashboardAdapter adapter = (DashboardAdapter) adapterLazy.getValue();
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and restarted with each new view.
        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), null, null,
                new DashboardItemsCollector(owner, dashboardItems, null, adapter), 3);
    }

    //~ Permission view model

    public final Lazy viewModelLazy;

    @Override
    @NonNull
    public final PermissionViewModel getViewModel() {
        return (PermissionViewModel) viewModelLazy.getValue();
    }

    /**
     * Set to <tt>true</tt> in {@link #onPause()}; once set, {@link #onResume()} requests the
     * permissions flow.
     */
    public boolean refreshPending;

    /**
     * Marks a refresh as pending for the next {@link #onResume()}.
     *
     * @see #onResume()
     */
    @Override
    public final void onPause() {
        super.onPause();
        // This flag is never cleared here. The first resume does not request anything, but every
        // resume after the first pause does.
        refreshPending = true;
    }

    //~ Request permissions

    private static final int REQ_GOOGLE_PLAY_LOCATION = 1;
    public final ActivityResultLauncher permissionRequest;
    /** The same launcher, under the name the dashboard's event handler uses. */
    public final ActivityResultLauncher permissionLauncher;

    /** Asks for the given permissions through the permission launcher. */
    public final void requestPermissions(String[] permissions) {
        // Uses the launcher registered in the constructor.
        permissionRequest.launch(permissions);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions,
            @NonNull final int[] grantResults) {
        // Only request code 1 is handled; any other code is ignored.
        switch (requestCode) {
        case REQ_GOOGLE_PLAY_LOCATION:
            // An empty result array, which Android delivers when the request is cancelled, is
            // treated as not granted. Only the first permission's result is checked.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getViewModel().events.setValue(DashboardEvent.PERMISSION_GRANTED);
            }
            break;
        }
    }

    /**
     * Requests the permissions flow if a refresh is pending.
     *
     * @see #onPause()
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (refreshPending) {
            getViewModel().requestPermissions();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the Google Play location settings request
        if (requestCode == 1002) {
            PermissionViewModel viewModel = getViewModel();
            // Any result other than RESULT_OK, including a cancel, is stored as false.
            boolean enabled = resultCode == Activity.RESULT_OK;
            UserSession session = ((SessionHolder) viewModel.userSessionHolder.getValue()).session;
            // Without a stored session the result is dropped and nothing is saved.
            if (session != null) {
                session.putBoolean("googlePlayLocationApiEnabled", enabled);
            }
        }
    }

    /**
     * Fills the banner frame inside the banner container and makes it clickable.
     */
    private void setupBanner(@NonNull final LayoutInflater inflater,
            final DashboardFragmentLambda onBannerClick) {
        final View container = bannerContainer;
        // A missing container or frame makes setup quietly do nothing, so no banner is shown and
        // no exception is thrown.
        if (null == container) {
            return;
        }
        final FrameLayout frameLayout = container.findViewById(2131362677);
        if (null == frameLayout) {
            return;
        }
        // Old children are removed first, so building the view again does not stack a second
        // banner.
        frameLayout.removeAllViews();
        // inflate the info banner
        final View bannerView = inflater.inflate(R.layout.fragment_dashboard_info_banner,
                frameLayout,
                false
        );
        // The banner is inflated without being attached and then added by hand, so the frame's
        // layout params apply and it is added exactly once.
        frameLayout.addView(bannerView);
        // The click listener is set on the frame, not on the inflated banner, so a tap anywhere in
        // the frame triggers it.
        frameLayout.setOnClickListener(new ClickHandler(1, onBannerClick));
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return layoutResId2;
    }

    @Override
    public final boolean hasNavigationView() {
        return showsToolbar;
    }

    @Override
    public final boolean hasFooter() {
        return showsBackButton;
    }

    public final boolean hasOptionsMenu;
    public final int layoutResId2;
    public final boolean showsBackButton;
    public final boolean showsToolbar;
}
