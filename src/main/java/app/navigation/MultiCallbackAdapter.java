/*
 * One adapter object serves several callback interfaces, and the int kind picked at construction
 * decides how target is cast and which branch a callback runs. Task completions re-register a
 * summary callback on the main thread for either the car-wash or the prepay summary screen.
 * Permission results either check location grants on the dashboard or move on from the welcome
 * location screen. Marker taps, zoom suggestions and window insets each go to one fixed target
 * type. Every method casts target, so a kind paired with the wrong target type fails with a
 * ClassCastException at that cast.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import app.biometric.ActionNextCodeAvailable;
import app.biometric.WelcomeViewModel;
import app.carwash.flow.CarWashSummaryViewModel;
import app.carwash.flow.PrepaySummaryViewModel;
import app.core.FragmentNavigation;
import app.factory.PlatformUtils;
import app.insets.InsetsListener;
import app.insets.WindowInsetsState;
import com.google.android.gms.maps.model.Marker;
import app.result.ResultCallback;
import app.sheet.BaseFragment;
import app.summary.SummaryCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import de.renralia.core.ui.view.StatusBarSpace;
import de.renralia.ui.dashboard.DashboardFragment;
import de.renralia.ui.intro.WelcomeLocationFragment;
import de.renralia.ui.payments.CarWashSummaryFragment;
import de.renralia.ui.payments.PrepaySummaryFragment;
import de.renralia.ui.poi.MapFragment;
import de.renralia.ui.poi.model.PoiItem;

import slideanim.SlideMode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultiCallbackAdapter implements InsetsListener, ResultCallback, OnCompleteListener, L3.a_2, d6.c_2.ZoomCallback {
    /**
     * onComplete treats kind 16 as the car-wash screen and any other kind as prepay;
     * onPermissionsResult treats kind 5 as the dashboard and any other kind as the welcome
     * location screen.
     */
    public final int kind;
    public final Object target;

    public MultiCallbackAdapter(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Adds a fresh SummaryCallback to the same task on the main-thread executor; the Tasks API
     * also delivers listeners added to an already finished task, so the callback runs either way.
     * The two branches differ only in target type and the code passed to SummaryCallback.
     */
    @Override
    public final void onComplete(Task flow) {
        switch (this.kind) {
            case 16: {
                CarWashSummaryFragment carWashSummaryFragment = (CarWashSummaryFragment)this.target;
                CarWashSummaryViewModel carWashSummaryViewModel = carWashSummaryFragment.getViewModel();
                if (flow.isComplete()) {
                    flow.getResult();
                }
                SummaryCallback callback = new SummaryCallback(27);
                flow.addOnCompleteListener(TaskExecutors.MAIN_THREAD, callback);
                return;
            } 
            default: {
                PrepaySummaryFragment prepaySummaryFragment = (PrepaySummaryFragment) this.target;
                PrepaySummaryViewModel prepaySummaryViewModel = prepaySummaryFragment.getViewModel();
                if (flow.isComplete()) {
                    flow.getResult();
                }
                SummaryCallback callback = new SummaryCallback(28);
                flow.addOnCompleteListener(TaskExecutors.MAIN_THREAD, callback);
                return;
            }
        }
    }

    @Override
    public final void onPermissionsResult(Object o) {
        int n = this.kind;
        // The map's values are read as Booleans, one per requested permission.
        Map permissions = (Map)o;
        switch (n) {
            case 5: {
                Iterable values = (Iterable) permissions.values();
                boolean isCollection = values instanceof Collection;
                DashboardFragment dashboardFragment = (DashboardFragment)this.target;
                // An empty value collection counts as everything granted and goes straight to
                // onPermissionsGranted.
                if (!isCollection || !((Collection) values).isEmpty()) {
                    Iterator iterator = values.iterator();
                    // The loop returns through onPermissionsGranted once every value is true and
                    // stops at the first false; for example {coarse=true, fine=false} falls
                    // through to the rationale check below.
                    do {
                        if (!iterator.hasNext()) {
                            dashboardFragment.getViewModel().onPermissionsGranted();
                            return;
                        }
                    } while ((Boolean) iterator.next());
                    // The settings dialog is shown only when the fragment reports no rationale for
                    // either location permission; otherwise a denial ends here with no further
                    // action.
                    if (!dashboardFragment.shouldShowPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")
                            && !dashboardFragment.shouldShowPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        Context context = dashboardFragment.requireHostContext();
                        // The dialog carries an intent to the app-details settings screen for this
                        // app, built from the host context's package name.
                        BaseFragment.showDialog(PlatformUtils.createDialog(0, 2132017271, null, 2132017270, null, 2132017388, 0, 2132017674, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)), 597), dashboardFragment, dashboardFragment);
                    }
                    return;
                }
                dashboardFragment.getViewModel().onPermissionsGranted();
                return;
            }
            // Any other kind ignores the permission map entirely and navigates on with
            // SlideMode.NONE, passing the welcome view model's codeAvailable flag into the next
            // action.
            default: {
                WelcomeLocationFragment welcomeLocationFragment = (WelcomeLocationFragment)this.target;
                boolean codeAvailable = ((WelcomeViewModel)welcomeLocationFragment.viewModel.getValue()).codeAvailable;
                FragmentNavigation.navigate(welcomeLocationFragment, new ActionNextCodeAvailable(codeAvailable), SlideMode.NONE);
                return;
            }
        }
    }

    /**
     * Selects the tapped marker's PoiItem on the map screen and returns true; a marker whose tag
     * is null or of another type returns false and leaves the selection unchanged.
     */
    @Override
    public final boolean k(Marker marker) {
        Object object;
        object = marker.getTag();
        PoiItem poiItem = null;
        if (object instanceof PoiItem) {
            poiItem = (PoiItem)object;
        }
        boolean bl = poiItem != null;
        if (bl) {
            MapFragment mapFragment = (MapFragment) this.target;
            mapFragment.getViewModel().selectPoi(poiItem);
            return true;
        }
        return false;
    }

    /** Kind 18: the QR scanner's zoom suggestion, applied to the QR screen's camera controller. */
    @Override
    public final boolean setZoom(float zoomRatio) {
        // Returns false while the QR screen has no camera controller; otherwise the controller's
        // own setZoomRatio result is passed back.
        a0.b_2 controller = ((de.renralia.ui.payments.QrScannerFragment) this.target).cameraController;
        return controller != null && controller.setZoomRatio(zoomRatio);
    }

    /**
     * Reads the top inset for mask 7 from the insets' impl and hands it to the status-bar spacer
     * as its height; the same insets object is returned, so nothing is consumed here.
     */
    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        int classFlags = StatusBarSpace.CLASS_FLAGS;
        int top = insets.impl.getInsets(7).top;
        ((StatusBarSpace) this.target).setStatusBarHeight(top);
        return insets;
    }
}
