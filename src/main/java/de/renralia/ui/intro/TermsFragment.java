/*
 * Shows terms text in a locked-down WebView, with title and button texts chosen by isOnboarding
 * and the model's termsAccepted flag. The model comes from a lazy that gets a TermsDataSupplier.
 * createContentView binds the model, sets up the WebView with network, scripts and cache off, and
 * restores saved WebView state. It then subscribes to two event streams and launches
 * TermsTextCoroutine in the model's scope. Outside onboarding, onResume and onPause add and remove
 * one scroll listener through subtitleText's view tree observer. onPageLoaded clears the loading
 * flag.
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

import app.biometric.TermsEventHandler;
import app.biometric.TermsDataSupplier;
import app.biometric.TermsFragmentArgs;
import app.biometric.TermsTextCoroutine;
import app.biometric.ScrollChangeListener;
import app.biometric.WelcomeDataProtectionViewModel;
import app.biometric.TermsWebViewClient;

import androidx.webkit.WebSettingsCompat;

import navargs.DefinitionRegistry;

import kotlin.jvm.internal.Reflection;

import app.ui.binding.WebPageBinding;
import app.ui.binding.WebScreenBinding;

import app.coroutines.CoroutineLauncher;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.biometric3.BaseToolbarFragment;

public class TermsFragment extends BaseToolbarFragment {
    public final DefinitionRegistry viewModel = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(TermsFragmentArgs.class), 17, new ArgumentsProvider(14, this));
    /** The screen's navigation arguments (the same lazy as viewModel), as TermsDataSupplier reads them. */
    public final DefinitionRegistry args = viewModel;
    /**
     * Unsynchronized lazy: read only on the main thread, and each read after the first returns the
     * same model.
     */
    public final Lazy model = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, new ArgumentsProvider(15, this), new TermsDataSupplier(this, 1), 5));

    /**
     * Kept as a field because the pause, resume and save callbacks reach subtitleText and the
     * WebView through it; it is null before createContentView runs.
     */
    public WebPageBinding binding;
    /**
     * A single instance, so the listener removed in onPause is the one added in onResume.
     */
    public final ScrollChangeListener scrollListener = new ScrollChangeListener(this, 1);
    /**
     * Returned by isToolbarEnabled, so this class shows its toolbar.
     */
    public final boolean isRoot = true;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // triggers static initialisation of the binding class
        int marker = WebPageBinding.initMarker;
        binding = (WebPageBinding) DataBindingUtil.inflate(inflater, 2131558499, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        WelcomeDataProtectionViewModel value = getViewModel();
        // sets the view model on the binding and schedules a rebind
        WebScreenBinding bindingImpl = (WebScreenBinding) binding;
        bindingImpl.viewModel = value;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        // Onboarding hides the fab and the content layout, leaving only the title. Otherwise the
        // button text depends on termsAccepted: with accepted terms the screen gets a second title
        // and button text, and without them a third.
        if (isOnboarding()) {
            setTitle(2132017403);
            binding.gradientFab.setVisibility(8);
            binding.contentLayout.setVisibility(8);
        } else if (getViewModel().termsAccepted){
            setTitle(2132017512);
            binding.shadowButton.setLocalizationKey(2132017509);
        } else {
            setTitle(2132017508);
            binding.shadowButton.setLocalizationKey(2132017497);
        }
        final var webView = binding.webView;
        // The WebView hands scrolling to its parent instead of scrolling on its own, and its
        // transparent background lets the layout colours show.
        webView.setScrollContainer(false);
        webView.setNestedScrollingEnabled(true);
        webView.setBackgroundColor(0);

        final var settings = webView.getSettings();
        // Blocking network loads means the page shows only content supplied locally. JavaScript
        // and geolocation are off, and cache mode 2 (LOAD_NO_CACHE) stores nothing.
        settings.setBlockNetworkLoads(true);
        settings.setJavaScriptEnabled(false);
        settings.setCacheMode(2);
        settings.setGeolocationEnabled(false);
        // The compat call is guarded because older WebView providers lack the feature. The mask
        // names the selection menu items WebView should omit.
        if (WebViewFeature.isFeatureSupported("DISABLED_ACTION_MODE_MENU_ITEMS")) {
            WebSettingsCompat.setDisabledActionModeMenuItems(settings, 7);
        }

        webView.setWebViewClient(new TermsWebViewClient(this, 1));
        // The bundle is null on a first start; after recreation it holds the WebView state written
        // by onSaveInstanceState.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }

        // Two streams, each with its own TermsEventHandler built from the fragment and the
        // binding. Both use the view lifecycle owner and stop when the view is destroyed.
        getViewModel().eventQueue.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new TermsEventHandler(this, binding)));

        getViewModel().eventChannel.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new TermsEventHandler(binding, this)));

        WelcomeDataProtectionViewModel termsModel = getViewModel();
        // Runs in the view model's scope, so loading the text outlives a view recreation and ends
        // only when the model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(termsModel), termsModel.getDispatchers().dispatcher, null, new TermsTextCoroutine(null, termsModel), 2);
        contentBinding = binding;
        addCallback(new TermsDataSupplier(this, 0));
        return binding.root;
    }

    @Override
    public final void onPause() {
        // marks the lifecycle callback as handled
        super.onPause();
        // Same condition as onResume, keeping add and remove paired. A view's ViewTreeObserver
        // reports scrolls anywhere in its tree, so going through subtitleText still catches
        // scrolling of the page.
        if (!isOnboarding()) {
            if (binding != null && binding.subtitleText != null) {
                var vto = binding.subtitleText.getViewTreeObserver();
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
        // Adding on every resume stays balanced by removing on every pause, so the listener is
        // never registered twice.
        if (!isOnboarding()) {
            if (binding != null && binding.subtitleText != null) {
                var vto = binding.subtitleText.getViewTreeObserver();
                if (vto != null) {
                    vto.addOnScrollChangedListener(scrollListener);
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // Skipped before a view exists; otherwise the WebView state goes into the bundle that
        // createContentView restores from.
        if (binding != null && binding.webView != null) {
            binding.webView.saveState(savedInstanceState);
        }
    }

    @Override
    public final WelcomeDataProtectionViewModel getViewModel() {
        return (WelcomeDataProtectionViewModel) model.getValue();
    }

    @Override
    public boolean isToolbarEnabled() {
        // Left overridable, unlike the other members, so a subclass can change whether the toolbar
        // appears.
        return isRoot;
    }

    public boolean isOnboarding() {
        // A hook for subclasses; with false here, the onboarding layout and the listener skips are
        // never used by this class itself.
        return false;
    }

    /** Whether the screen offers the link to the terms; the settings variant does. */
    public boolean getShowTermsLink() {
        // False here, so this class does not offer the link.
        return false;
    }

    /** The page is drawn (visual-state callback, or page finished without one): loading ends. */
    public final void onPageLoaded() {
        // Uses setValue, so it must be called on the main thread.
        getViewModel().getLoading().setValue(Boolean.FALSE);
    }
}
