/*
 * Displays a web page in a data-bound WebView under a toolbar and carries the WebView's own state
 * across recreation. createContentView configures the WebView, restores any saved state and
 * subscribes to the view-model's events and its uiState, which is handled together with the
 * binding. It then launches a PageLoader coroutine in the view-model's scope. onSaveInstanceState
 * writes WebView state into the same bundle that is read back here, and onPageLoaded clears the
 * loading flag. Both toolbar flag overrides return true.
 */
package de.renralia.ui.settings;

import androidx.webkit.WebViewFeature;

import androidx.lifecycle.ViewModelKt;

import app.navigation.NavigationActionHandler;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import actions.ReceiptStateAction;

import app.flow.LazyFactory;

import app.logcat.SingleEventLiveData;

import androidx.databinding.DataBindingUtil;

import app.callbacks.CallbackLambda;
import app.callbacks.CallbackProvider;

import app.biometric.TermsWebViewClient;

import app.web.WebSettingsHelper;
import app.web.CompatHolder;

import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.AbstractWebBinding;

import app.settings.ErrorAwareViewModel;
import app.settings.PageLoader;

import app.coroutines.CoroutineLauncher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

/**
 * Shows a page in a WebView with JavaScript and geolocation off. The page is loaded by the view
 * model on the main dispatcher (it sets LiveData values); the request itself runs on IO.
 */
public final class ImprintFragment extends BaseToolbarFragment {
    /**
     * Set in createContentView and null-checked in onSaveInstanceState, which can run before any
     * view has been created.
     */
    public AbstractWebBinding binding;
    /**
     * Both flags are fixed to true in the constructor; isToolbarEnabled returns showActionBar and
     * hasLoadingIndicator returns showBackButton.
     */
    public final boolean showActionBar;
    public final boolean showBackButton;
    public final Lazy viewModel$delegate;

    public ImprintFragment() {
        this.showActionBar = true;
        this.showBackButton = true;
        CallbackProvider ownerProvider = new CallbackProvider(21, this);
        this.viewModel$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(this, ownerProvider, 13));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(2132017805);
        int bindingVersion = AbstractWebBinding.BINDING_VERSION;
        AbstractWebBinding binding = (AbstractWebBinding) DataBindingUtil.inflate(inflater, 2131558478, container, false);
        this.binding = binding;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        WebView webView = binding.webView;
        webView.setScrollContainer(false);
        // With the scroll container off and nested scrolling on, the WebView's scrolling is
        // coordinated with its scrolling parent.
        webView.setNestedScrollingEnabled(true);
        // A transparent background (colour 0) lets the layout behind show through until the page
        // draws.
        webView.setBackgroundColor(0);
        WebSettings settings = webView.getSettings();
        // Network loads stay allowed, so the WebView can fetch the resources the page references.
        settings.setBlockNetworkLoads(false);
        settings.setJavaScriptEnabled(false);
        // LOAD_NO_CACHE
        settings.setCacheMode(2);
        settings.setGeolocationEnabled(false);
        // Applied only where the installed WebView reports support for the feature; elsewhere the
        // default text-selection menu remains.
        if (WebViewFeature.isFeatureSupported("DISABLED_ACTION_MODE_MENU_ITEMS")) {
            // Reads the holder's instance before the settings call; calling getClass on a null
            // instance throws a NullPointerException.
            CompatHolder.instance.getClass();
            // disable the share, web search and process-text menu items
            WebSettingsHelper.setDisabledActionModeMenuItems(settings, 7);
        }
        webView.setWebViewClient(new TermsWebViewClient(this, 3));
        // Non-null only on recreation; this pairs with saveState in onSaveInstanceState to bring
        // back the WebView's history.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
        Lazy viewModelLazy = this.viewModel$delegate;
        SingleEventLiveData events = ((ErrorAwareViewModel) viewModelLazy.getValue()).events;
        LifecycleOwner eventOwner = getViewLifecycleOwner();
        CallbackLambda eventCallback = new CallbackLambda(12, this);
        events.observe(eventOwner, new FunctionAdapter(2, eventCallback));
        LiveData uiState = ((ErrorAwareViewModel) viewModelLazy.getValue()).uiState;
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        // The uiState handler is given both the binding and this fragment.
        NavigationActionHandler stateHandler = new NavigationActionHandler(binding, 13, this);
        uiState.observe(stateOwner, new FunctionAdapter(2, stateHandler));
        ErrorAwareViewModel viewModel = (ErrorAwareViewModel) viewModelLazy.getValue();
        // Launched on every view creation, so each recreated view starts a new load. The coroutine
        // lives in viewModelScope, which outlasts the view and is cancelled only when the
        // view-model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().dispatcher, null, new PageLoader(null, viewModel), 2);
        contentBinding = binding;
        addDestroyListener(new ReceiptStateAction(26, this));
        return binding.root;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        AbstractWebBinding webBinding = this.binding;
        if (webBinding != null) {
            WebView webView = webBinding.webView;
            if (webView != null) {
                webView.saveState(outState);
            }
        }
    }

    @Override
    public final boolean hasLoadingIndicator() {
        return this.showBackButton;
    }

    @Override
    public final boolean isToolbarEnabled() {
        return this.showActionBar;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ErrorAwareViewModel) this.viewModel$delegate.getValue();
    }

    /** The page is drawn (page finished): loading ends. */
    public final void onPageLoaded() {
        // getLoading comes from the base view-model; setValue must be called on the main thread.
        getViewModel().getLoading().setValue(Boolean.FALSE);
    }
}
