/*
 * Shows data-protection text in a locked-down WebView, with one of three layouts chosen by
 * isOnboarding and the view model's codeAvailable flag. createContentView binds the view model and
 * picks the title and texts. It then sets the WebView up so it loads nothing from the network and
 * runs no scripts, restores saved WebView state, subscribes to two event streams and starts
 * loading the terms in the view model's scope. onResume and onPause add and remove one scroll
 * listener under the same condition. onSaveInstanceState writes the WebView state that the restore
 * step reads back, and onPageLoaded clears the model's loading flag.
 */
package de.renralia.ui.intro;

import androidx.webkit.WebViewFeature;

import androidx.lifecycle.ViewModelKt;

import app.loyalty.FunctionAdapter;
import app.loyalty.ArgumentsProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import app.dialogs.ServiceDefinition;

import app.biometric.DataProtectionFragmentArgs;
import app.biometric.DataProtectionEventHandler2;
import app.biometric.DataProtectionResetHandler;
import app.biometric.DataProtectionViewModel;
import app.biometric.LoadTermsContinuation;
import app.biometric.ScrollChangeListener;
import app.biometric.TermsWebViewClient;

import androidx.webkit.WebSettingsCompat;

import navargs.DefinitionRegistry;

import kotlin.jvm.internal.Reflection;

import app.ui.binding.AnalyticsSettingsBinding;
import app.ui.binding.SettingsBindingBase;

import app.coroutines.CoroutineLauncher;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.biometric3.BaseToolbarFragment;

public class DataProtectionFragment extends BaseToolbarFragment {
    public final DefinitionRegistry viewModel = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(DataProtectionFragmentArgs.class), 17, new ArgumentsProvider(9, this));
    /**
     * Unsynchronized lazy: every reader here runs on the main thread and gets the same model after
     * the first read.
     */
    public final Lazy model = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, new ArgumentsProvider(10, this), new DataProtectionResetHandler(this, 1), 4));
    /**
     * Kept as a field because onPause, onResume and onSaveInstanceState reach the scroll view and
     * WebView through it. It is null until createContentView runs, which is why those methods
     * check it.
     */
    public SettingsBindingBase binding;
    /**
     * A single listener instance, so onPause removes exactly the object that onResume added.
     */
    public final ScrollChangeListener scrollListener = new ScrollChangeListener(this, 0);
    /**
     * Returned by isToolbarEnabled, so this screen keeps its toolbar.
     */
    public final boolean isRoot = true;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // triggers static initialisation of the binding class
        int marker = SettingsBindingBase.initMarker;
        binding = (SettingsBindingBase) DataBindingUtil.inflate(inflater, 2131558469, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        DataProtectionViewModel value = getViewModel();
        // sets the view model on the binding and schedules a rebind
        AnalyticsSettingsBinding bindingImpl = (AnalyticsSettingsBinding) binding;
        bindingImpl.viewModel = value;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        // Onboarding hides the content layout. With a code available every part stays visible and
        // the close button gets its own text. Otherwise footer, content and save button are set to
        // 8 (View.GONE), which also frees their space. isOnboarding is false in this class, so
        // only a subclass reaches the first branch.
        if (isOnboarding()) {
            setTitle(2132017770);
            binding.descriptionText.setLocalizationKey(2132017769);
            binding.titleText.setLocalizationKey(2132017767);
            binding.contentLayout.setVisibility(8);
        } else if (getViewModel().codeAvailable) {
            setTitle(2132017466);
            binding.descriptionText.setLocalizationKey(2132017469);
            binding.titleText.setLocalizationKey(2132017467);
            binding.closeButton.setLocalizationKey(2132017468);
        } else {
            setTitle(2132017456);
            binding.footerLayout.setVisibility(8);
            binding.contentLayout.setVisibility(8);
            binding.saveButton.setVisibility(8);
        }
        final var webView = binding.webView;
        // The WebView does not act as its own scroll container and takes part in nested scrolling,
        // so the surrounding scroll view moves the text and the controls together. The transparent
        // background lets the layout show through.
        webView.setScrollContainer(false);
        webView.setNestedScrollingEnabled(true);
        webView.setBackgroundColor(0);

        final var settings = webView.getSettings();
        // With network loads blocked, the page can only show content handed in locally. JavaScript
        // and geolocation are off, and cache mode 2 (LOAD_NO_CACHE) keeps no cached copy.
        settings.setBlockNetworkLoads(true);
        settings.setJavaScriptEnabled(false);
        settings.setCacheMode(2);
        settings.setGeolocationEnabled(false);
        // The compat call is guarded because older WebView providers lack the feature; the mask
        // tells WebView which text-selection menu items to leave out.
        if (WebViewFeature.isFeatureSupported("DISABLED_ACTION_MODE_MENU_ITEMS")) {
            WebSettingsCompat.setDisabledActionModeMenuItems(settings, 7);
        }

        webView.setWebViewClient(new TermsWebViewClient(this, 0));
        // On a first start the bundle is null and nothing is restored. After recreation it holds
        // what onSaveInstanceState saved.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }

        // Both streams are observed with the view lifecycle owner, so their handlers stop when the
        // view is destroyed. Each stream gets its own DataProtectionEventHandler2 built from the
        // fragment and the binding.
        getViewModel().eventQueue.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new DataProtectionEventHandler2(this, binding)));

        getViewModel().eventChannel.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new DataProtectionEventHandler2(binding, this)));

        DataProtectionViewModel dataProtectionModel = getViewModel();
        // Runs in the view model's scope on its dispatcher, so the load survives a view recreation
        // and is cancelled only when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(dataProtectionModel), dataProtectionModel.getDispatchers().dispatcher, null, new LoadTermsContinuation(null, dataProtectionModel), 2);
        contentBinding = binding;
        addCallback(new DataProtectionResetHandler(this, 0));
        return binding.root;
    }

    /** The compiled name of requireActivity() (DataProtectionEventHandler2 reads MainActivity's analytics). */
    public final androidx.fragment.app.FragmentActivity Y() {
        return requireActivity();
    }

    @Override
    public final void onPause() {
        // marks the lifecycle callback as handled
        super.onPause();
        // Mirrors the condition in onResume, so a listener added there is removed here. The null
        // checks cover a pause before any view exists.
        if (isOnboarding() || getViewModel().codeAvailable) {
            if (binding != null && binding.scrollView != null) {
                var vto = binding.scrollView.getViewTreeObserver();
                if (vto != null) {
                    vto.removeOnScrollChangedListener(scrollListener);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // marks the lifecycle callback as handled
        super.onResume();
        // Adding on every resume stays balanced by the removal on every pause, so the listener is
        // never registered twice.
        if (isOnboarding() || getViewModel().codeAvailable) {
            if (binding != null && binding.scrollView != null) {
                var vto = binding.scrollView.getViewTreeObserver();
                if (vto != null) {
                    vto.addOnScrollChangedListener(scrollListener);
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // Does nothing before the view exists. The WebView's state goes into the same bundle that
        // createContentView later passes to restoreState.
        if (binding != null && binding.webView != null) {
            binding.webView.saveState(savedInstanceState);
        }
    }

    @Override
    public final DataProtectionViewModel getViewModel() {
        return (DataProtectionViewModel) model.getValue();
    }

    @Override
    public final boolean isToolbarEnabled() {
        // isRoot is always true here, so the toolbar is always shown.
        return isRoot;
    }

    /**
     * A hook for subclasses. It returns false here, so this class never takes the onboarding
     * branches in createContentView, onPause or onResume.
     */
    public boolean isOnboarding() {
        return false;
    }

    /** The page is drawn (visual-state callback, or page finished without one): loading ends. */
    public final void onPageLoaded() {
        // Uses setValue, which LiveData only allows on the main thread.
        getViewModel().getLoading().setValue(Boolean.FALSE);
    }
}
