/*
 * Base for screens hosted in MainActivity. It inflates a shared frame layout and shows or hides
 * the app bar, navigation view, loading view and footer through overridable hooks. It wires the
 * toolbar to the activity's NavController and places each screen's own content view inside the
 * frame. Each subclass supplies getViewModel() and createContentView(), and the view model's
 * loading value and saved state feed the view. Errors pass through handlePurchaseState, which
 * stores them in purchaseState so that onActivityResult can read them again for request code 1001
 * and map their ErrorAction to onRetry, requestRestore or refreshState(true). View references are
 * held only from onCreateView to onDestroyView.
 */
package app.biometric3;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.loyalty.FunctionAdapter;

import app.core.FragmentNavigation;
import app.core.NavControllerProvider2;

import app.dialogs.DispatchClickListener;

import app.events.EventDispatcher;

import app.factory.PlatformUtils;

import app.navigation2.ConsentType;
import app.navigation2.ToolbarNavigator;

import app.error.SimpleErrorParams;
import app.error.ErrorAction;
import app.error.DialogErrorParams;
import app.error.ErrorParams;
import app.error.MultipleDialogErrorParams;
import app.error.OutageErrorParams;
import app.error.PaymentErrorParams;
import app.error.PurchaseIntent;

import app.result.IntentSenderResultCallback;

import app.sheet.BaseFragment;

import androidx.fragment.app.FragmentFactory;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;
import androidx.fragment.app.Fragment;


import appstate.ErrorDialogMessage;

import slideanim.SlideMode;


import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import de.renralia.MainActivity;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.NavigationView;
import de.renralia.core.ui.view.TapjackingAwareCoordinatorLayout;
import de.renralia.ui.intro.WelcomeDataProtectionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseToolbarFragment extends BaseActivity {
    /**
     * A view binding that the screens set; onDestroyView nulls it so it does not outlive the view.
     */
    public androidx.databinding.ViewDataBinding adapter;
    /** The content view's binding as the screens set it; dropped with the view like adapter. */
    public androidx.databinding.ViewDataBinding contentBinding;
    /**
     * The toolbar's navigation icon as it was before the first setNavIcon call on the current
     * view; it is null until then.
     */
    public Drawable navigationIcon;
    /**
     * Set by setTitleFormatted; while true, onViewCreated leaves the activity title as it is
     * instead of clearing it.
     */
    public boolean titleOverridden;
    /**
     * The last error passed to handlePurchaseState. It outlives the view, because onActivityResult
     * needs it when a dialog result arrives after the screen was rebuilt.
     */
    public ErrorParams purchaseState;
    public View appBar;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public View loadingView;
    public View rootView;
    /**
     * Registered in onCreate and used by handlePurchaseState to start a PurchaseIntent's
     * IntentSender.
     */
    public androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> activityResultLauncher;

    /**
     * These are final, so subclasses change behaviour by overriding isToolbarEnabled,
     * isTopBarVisible and getLayoutId rather than these fields.
     */
    public final boolean hasToolbar = true;
    public final boolean hasBottomNav = true;
    public final int layoutResId = 2131558589;

    /**
     * Called at the end of onCreateView with the main frame as parent, which then adds the
     * returned view itself. The view must not already have a parent, or addView throws
     * IllegalStateException, so inflate it with attachToRoot false.
     */
    public abstract View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    /**
     * Hook for ErrorAction.RETRY in onActivityResult; by default nothing is retried.
     */
    public void onRetry() {
        // NO OP
    }

    public void onFullscreenChanged(boolean enabled) {
        // NO OP
    }

    public boolean shouldShowMenu() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observes with the fragment as owner, not the view lifecycle, so the observer lasts until
        // the fragment is destroyed, across view rebuilds.
        getViewModel().getLoading().observe(this, new FunctionAdapter(2, new EventDispatcher(7, this)));
        if (savedInstanceState != null) {
            // Only resolves the view model; nothing else is restored here.
            getViewModel();
        }
        // The activity result API requires registration before the fragment reaches STARTED, which
        // is why the launcher is created here and not when an error arrives.
        activityResultLauncher = registerForActivityResult(new StartIntentSenderForResult(), new IntentSenderResultCallback(8, this));
    }

    public final void refreshState(boolean fullRefresh) {
        BaseViewModel viewModel = getViewModel();
        RestartAppCoroutine callback = new RestartAppCoroutine(this, null);
        // Runs in the view model's scope on its dispatcher, so the work survives the view being
        // destroyed and is cancelled only when the view model is cleared. fullRefresh is true when
        // it comes from ErrorAction.RESET_APP.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().dispatcher, null, new RefreshStateCoroutine(null, viewModel, fullRefresh, callback), 2);
    }

    public final void requestRestore() {
        BaseViewModel viewModel = getViewModel();
        RestartFromIntentCoroutine callback = new RestartFromIntentCoroutine(this, null);
        // Same launch pattern as refreshState, but with the check-state coroutine and the
        // restart-from-intent callback; ErrorAction.RESTART reaches this through onActivityResult.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().dispatcher, null, new CheckStateCoroutine(null, viewModel, callback), 2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window activityWindow;
        // Window flag 8192 is added for fullscreen screens and cleared for all others. The clear
        // matters because the flag stays on the shared activity window after a fullscreen screen
        // leaves.
        if (isFullscreen()) {
            Activity hostActivity = getActivity();
            if (hostActivity != null && (activityWindow = hostActivity.getWindow()) != null) {
                activityWindow.addFlags(8192);
            }
        } else {
            Activity hostActivity = getActivity();
            if (hostActivity != null && (activityWindow = hostActivity.getWindow()) != null) {
                activityWindow.clearFlags(8192);
            }
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        if (view != null) {
            NavigationView v = (NavigationView) view.findViewById(2131362394);
            this.navigationView = v;
            if (v != null) {
                v.setVisibility(hasNavigationView() ? View.VISIBLE : View.GONE);
            }
            View v2 = view.findViewById(2131362676);
            this.appBar = v2;
            if (v2 != null) {
                v2.setVisibility(isToolbarEnabled() ? View.VISIBLE : View.GONE);
            }
            this.loadingView = view.findViewById(2131362478);
            if (hasLoadingIndicator()) {
                View loading = this.loadingView;
                if (loading != null) {
                    // The loading view is shown only when loading is exactly TRUE; a null value,
                    // before onViewCreated sets it, counts as hidden.
                    loading.setVisibility(Intrinsics.areEqual(getViewModel().getLoading().getValue(), Boolean.TRUE) ? View.VISIBLE : View.GONE);
                }
            }
            View v3 = view.findViewById(2131362678);
            if (v3 != null) {
                v3.setVisibility(hasFooter() ? View.VISIBLE : View.GONE);
            }
        }
        this.rootView = view;
        View appBarView = this.appBar;
        if (appBarView != null) {
            // The text view in the app bar is hidden and its click listener cleared on every new
            // view, so no state from an earlier screen remains on it.
            View purchase = ((LocalizedTextView) appBarView.findViewById(2131362675));
            if (purchase != null) {
                purchase.setVisibility(View.GONE);
                purchase.setOnClickListener(null);
            }
        }
        View view2 = this.rootView;
        this.toolbar = view2 != null ? (Toolbar) view2.findViewById(2131362674) : null;
        // The cast throws ClassCastException if the host is any activity other than MainActivity.
        MainActivity activity = (MainActivity) requireActivity();
        androidx.navigation.NavController navController = NavControllerProvider2.findNavController(activity);
        ConsentType[] destinations = ConsentType.values();
        ArrayList<ConsentType> result = new ArrayList<>();
        // Every ConsentType except SCAN contributes its code. For example, with constants A, SCAN
        // and B, the codes of A and B go into the set handed to the app bar configuration, and
        // SCAN's code does not.
        for (ConsentType destination : destinations) {
            if (destination != ConsentType.SCAN) {
                result.add(destination);
            }
        }
        ArrayList<Integer> destinationIds = new ArrayList<>(D9.o_2.h(result));
        for (ConsentType destination : result) {
            destinationIds.add(Integer.valueOf(destination.getCode()));
        }
        Set ids = D9.m_2.I(destinationIds);
        Z7.w_2 appBarConfiguration = new Z7.w_2(new HashSet(ids), new FalseSupplierKey());
        // With a toolbar, the activity's action bar is pointed at this view's toolbar and follows
        // destination changes. Without one, the action bar is cleared only when the parent is a
        // NavHostFragment, so a nested fragment does not remove its parent's toolbar.
        if (isToolbarEnabled()) {
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
                activity.setSupportActionBar(toolbar2);
                navController.addOnDestinationChangedListener(new ToolbarNavigator(toolbar2, appBarConfiguration, getClass().getName()));
                toolbar2.setNavigationOnClickListener(new DispatchClickListener(activity, navController, appBarConfiguration));
            }
        } else if (getParentFragment() instanceof androidx.navigation.fragment.NavHostFragment) {
            activity.setSupportActionBar((Toolbar) null);
        }
        if (hasNavigationView()) {
            NavigationView navigationView2 = this.navigationView;
            if (navigationView2 != null) {
                navigationView2.setupWithNavController(navController);
            }
        }
        View view3 = this.rootView;
        if (view3 != null) {
            ViewGroup mainFrame = (ViewGroup) view3.findViewById(2131362065);
            // The content view is added only when the frame is found in the inflated layout;
            // otherwise createContentView is never called for this view.
            if (mainFrame != null && mainFrame.indexOfChild(view3) == -1) {
                mainFrame.addView(createContentView(inflater, mainFrame, savedInstanceState));
            }
        }
        return this.rootView;
    }

    public final void setNavIcon(int res) {
        // The original icon is captured only on the first call for this view, so repeated calls do
        // not overwrite it with an icon that was already replaced.
        if (this.navigationIcon == null) {
            Toolbar toolbar2 = this.toolbar;
            this.navigationIcon = toolbar2 != null ? toolbar2.getNavigationIcon() : null;
        }
        Toolbar toolbar3 = this.toolbar;
        if (toolbar3 != null) {
            toolbar3.setNavigationIcon(res);
        }
    }

    /** The toolbar of a settings sub-screen: the back arrow (as DashboardSettingsFragment sets it). */
    public final void setupToolbar() {
        setNavIcon(de.renralia.R.drawable.icon_back);
    }

    public final void setTitleFormatted(int res, Object... params) {
        this.titleOverridden = true;
        // The varargs are copied before formatting, and a space is appended to the result. For
        // example, setTitle(res) passes no arguments and sets the title to getString(res) plus "
        // ".
        requireActivity().setTitle(getString(res, Arrays.copyOf(params, params.length)) + " ");
    }

    /** The title without format arguments: as setTitleFormatted, and kept past onViewCreated. */
    public final void setTitle(int res) {
        setTitleFormatted(res);
    }

    /** The loyalty screens' name for setTitle. */
    public final void setToolbarTitle(int res) {
        setTitle(res);
    }

    /** The loyalty screens' name for addDestroyListener: the action runs once when the view goes. */
    public final void setViewAction(kotlin.jvm.functions.Function0 action) {
        addDestroyListener(action);
    }

    public final void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        // Fragments on the back stack outlive their views, so every view reference and binding is
        // dropped here. purchaseState and activityResultLauncher are kept, because later results
        // still need them.
        super.onDestroyView();
        this.adapter = null;
        this.contentBinding = null;
        this.navigationIcon = null;
        this.appBar = null;
        this.toolbar = null;
        this.navigationView = null;
        this.loadingView = null;
        this.rootView = null;
    }

    /** The screens' name for handlePurchaseState: shows or acts on an error from a view model. */
    public final void showError(ErrorParams error) {
        handlePurchaseState(error);
    }

    public void handlePurchaseState(ErrorParams data) {
        // Stored before any branch, including GENERIC, which otherwise does nothing.
        this.purchaseState = data;
        if (data.equals(SimpleErrorParams.IO_FAILURE)) {
            FragmentNavigation.navigate(this, new k1.a_2(2131361876));
        } else if (!data.equals(SimpleErrorParams.GENERIC)) {
            if (data instanceof DialogErrorParams) {
                DialogErrorParams params = (DialogErrorParams) data;
                int buttonTextRes = params.getButtonTextRes();
                // A button text resource of 0 means none was given, so the dialog falls back to a
                // fixed resource.
                if (buttonTextRes == 0) {
                    buttonTextRes = 2132017388;
                }
                BaseFragment.showDialog(PlatformUtils.createDialog(1001, params.getTitleRes(), params.getTitleText(), params.getMessageRes(), params.getMessageText(), buttonTextRes, 0, 0, null, 960), this, this);
            } else if (data.equals(SimpleErrorParams.FORBIDDEN)) {
                FragmentNavigation.navigate(this, new k1.a_2(2131361886), SlideMode.NONE);
            } else if (data instanceof PurchaseIntent) {
                // Starts the pending intent's IntentSender through the launcher registered in
                // onCreate.
                this.activityResultLauncher.launch(new androidx.activity.result.IntentSenderRequest.Builder(((PurchaseIntent) data).getPendingIntent().getIntentSender()).build());
            } else if (data instanceof MultipleDialogErrorParams) {
                // Dialogs are shown in reverse order; only the first one shown uses request code 1001.
                int index = 0;
                for (Object item : CollectionsKt.asReversed(((MultipleDialogErrorParams) data).getItems())) {
                    int nextIndex = index + 1;
                    // This can only trip if the counter wraps past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    DialogErrorParams error = (DialogErrorParams) item;
                    // For items [A, B, C], the reversed loop shows C with 1001, then B and A with
                    // 1003; onActivityResult acts only on 1001.
                    int requestCode = index == 0 ? 1001 : 1003;
                    int messageRes = error.getMessageRes();
                    int buttonTextRes2 = error.getButtonTextRes();
                    if (buttonTextRes2 == 0) {
                        buttonTextRes2 = 2132017388;
                    }
                    BaseFragment.showDialog(PlatformUtils.createDialog(requestCode, error.getTitleRes(), error.getTitleText(), messageRes, error.getMessageText(), buttonTextRes2, 0, 0, null, 960), this, this);
                    index = nextIndex;
                }
            } else if (data instanceof PaymentErrorParams) {
                Wa.d_2.a.a("payment error");
            } else if (data instanceof OutageErrorParams) {
                FragmentNavigation.navigate(this, new ErrorDialogMessage(((OutageErrorParams) data).getInfoUrl()));
            } else {
                // Any SimpleErrorParams value other than IO_FAILURE, GENERIC and FORBIDDEN, and
                // any other ErrorParams type, ends here with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) requireActivity();
        if (activity.getKeyboardVisible()) {
            activity.setKeyboardVisible(true);
        }
        // isTopBarVisible defaults to hasBottomNav (true). Insets are requested again below so the
        // coordinator lays out for the changed status bar.
        activity.setStatusBarVisible(isTopBarVisible());
        View tapJackingView = (TapjackingAwareCoordinatorLayout) activity.findViewById(2131362497);
        if (tapJackingView != null) {
            tapJackingView.requestApplyInsets();
        }
        // A title set before the view existed survives; otherwise, a screen with a toolbar starts
        // with an empty title.
        if (!this.titleOverridden && isToolbarEnabled()) {
            requireActivity().setTitle((CharSequence) null);
        }
        // Only an unset value becomes FALSE, so a loading state that is already running is kept.
        if (getViewModel().getLoading().getValue() == null) {
            getViewModel().getLoading().setValue(Boolean.FALSE);
        }
        Bundle pendingRestore = getViewModel().getSavedState();
        if (pendingRestore != null) {
            // The saved bundle is expected to hold "class_name" and, optionally, "arguments". The
            // named fragment is built with the child manager's factory and shown, tagged by its
            // class name, only when it is a BaseFragment.
            String className = pendingRestore.getString("class_name");
            if (className != null) {
                Bundle bundle = pendingRestore.getBundle("arguments");
                FragmentFactory factory = getChildFragmentManager().getFragmentFactory();
                if (getClass().getClassLoader() != null) {
                    Fragment instance = factory.instantiate(getClass().getClassLoader(), className);
                    if (instance instanceof BaseFragment) {
                        BaseFragment fragment = (BaseFragment) instance;
                        fragment.setArguments(bundle);
                        fragment.show(getChildFragmentManager(), className);
                    }
                }
            }
            // Cleared even when class_name is missing or the fragment is not a BaseFragment, so
            // any saved state is consumed by one onViewCreated.
            getViewModel().setSavedState(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ErrorAction errorAction;
        ErrorParams errorParams = this.purchaseState;
        // The ErrorAction comes from purchaseState, not from the result Intent, and resultCode is
        // not checked for this request.
        if (requestCode == 1001) {
            if (errorParams instanceof DialogErrorParams) {
                errorAction = ((DialogErrorParams) errorParams).getNextAction();
            } else if (errorParams instanceof MultipleDialogErrorParams) {
                DialogErrorParams first = (DialogErrorParams) D9.m_2.q(((MultipleDialogErrorParams) errorParams).getItems());
                errorAction = first != null ? first.getNextAction() : null;
            } else {
                errorAction = null;
            }
            Wa.d_2.a.c("action: " + errorAction);
            if (errorAction != null) {
                // An ErrorAction constant with no entry in WhenMappings reads 0 and reaches the
                // default branch, which throws.
                switch (WhenMappings.$EnumSwitchMapping$0[errorAction.ordinal()]) {
                    case 1:
                        onRetry();
                        break;
                    case 2:
                        requestRestore();
                        break;
                    case 3:
                        refreshState(true);
                        break;
                    case 4:
                        // nothing to do for this action
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // For this request code, the result code and the Intent's text go to Wa.d_2.a, and no
        // further action is taken.
        if (requestCode == 1002) {
            Wa.b_2 logger = Wa.d_2.a;
            logger.c("REQ_GOOGLE_PLAY_ERROR: %d", resultCode);
            logger.c("  data: %s", data != null ? data.toString() : null);
        }
    }

    public int getLayoutId() {
        return this.layoutResId;
    }

    public boolean hasNavigationView() {
        return false;
    }

    public boolean isTopBarVisible() {
        // Read by onViewCreated to set the status bar's visibility.
        return this.hasBottomNav;
    }

    public boolean hasLoadingIndicator() {
        return false;
    }

    public boolean isFullscreen() {
        return false;
    }

    public boolean hasFooter() {
        return false;
    }

    public boolean isToolbarEnabled() {
        return this.hasToolbar;
    }

    public abstract BaseViewModel getViewModel();

    /**
     * Checks six load states in a fixed order: the three of the source (append, prepend, refresh)
     * first, then the three combined ones (append, prepend, refresh). The first one that is a
     * LoadState.Error is reported; if none is, nothing happens.
     */
    public final void handleDataError(CombinedLoadStates loadStates) {
        LoadStates source = loadStates.getSource();
        LoadState.Error error = source.getAppend() instanceof LoadState.Error ? (LoadState.Error) source.getAppend() : null;
        if (error == null) {
            error = source.getPrepend() instanceof LoadState.Error ? (LoadState.Error) source.getPrepend() : null;
            if (error == null) {
                error = source.getRefresh() instanceof LoadState.Error ? (LoadState.Error) source.getRefresh() : null;
                if (error == null) {
                    error = loadStates.getAppend() instanceof LoadState.Error ? (LoadState.Error) loadStates.getAppend() : null;
                    if (error == null) {
                        error = loadStates.getPrepend() instanceof LoadState.Error ? (LoadState.Error) loadStates.getPrepend() : null;
                        if (error == null) {
                            error = loadStates.getRefresh() instanceof LoadState.Error ? (LoadState.Error) loadStates.getRefresh() : null;
                        }
                    }
                }
            }
        }
        if (error != null) {
            // Source states win over combined ones. For example, if the source refresh and the
            // combined append are both errors, the source refresh error's Throwable is the one
            // passed on.
            getViewModel().onFailure(error.getError());
        }
    }

    public final void resetState() {
        // Only sets loading to FALSE; whatever the observer from onCreate does with that value
        // follows from it.
        getViewModel().getLoading().setValue(Boolean.FALSE);
    }

    public final FrameLayout getContentFrame() {
        // Looks the frame up in the whole activity layout rather than this fragment's view, and
        // returns null when no such view exists.
        return (FrameLayout) ((MainActivity) requireActivity()).findViewById(2131362232);
    }

    /** The owner the screens observe their view model with: the view's lifecycle. */
    public final androidx.lifecycle.LifecycleOwner getOwner() {
        // getViewLifecycleOwner throws IllegalStateException when no view exists, so call this
        // only between onCreateView and onDestroyView.
        return getViewLifecycleOwner();
    }

    /** Called from onCreate by the screens that build their own options menu. */
    public final void initialize() {
        setHasOptionsMenu(true);
    }

    public boolean isDataProtectionScreen() {
        // True only for WelcomeDataProtectionFragment and its subclasses, unless a screen
        // overrides this.
        return this instanceof WelcomeDataProtectionFragment;
    }

    /**
     * A screen's own back handling (AppGuideFragment pages back through its guide): true when it
     * consumed back. Such a screen answers isDataProtectionScreen() with it, which MainActivity
     * asks before navigating back.
     */
    public boolean onBackPressed() {
        // By default the screen does not consume back.
        return false;
    }

    /** The case of each ErrorAction in onActivityResult: RETRY 1, RESTART 2, RESET_APP 3, NOTHING 4. */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized to the full enum so every ordinal is a valid index; constants not
            // mapped below stay 0.
            int[] mapping = new int[ErrorAction.values().length];
            mapping[ErrorAction.RETRY.ordinal()] = 1;
            mapping[ErrorAction.RESTART.ordinal()] = 2;
            mapping[ErrorAction.RESET_APP.ordinal()] = 3;
            mapping[ErrorAction.NOTHING.ordinal()] = 4;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
