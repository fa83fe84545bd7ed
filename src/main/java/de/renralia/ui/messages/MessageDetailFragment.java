/*
 * Shows one message in a WebView inside a data-bound layout backed by the lazily created
 * MessageViewModel. createContentView inflates the layout, hands it the view model, configures the
 * WebView, restores its history from the saved bundle and observes textState and stateHolder for
 * as long as the view owner lives. onSaveInstanceState writes the WebView state into the bundle
 * that createContentView later reads back.
 */
package de.renralia.ui.messages;

import androidx.webkit.WebViewFeature;

import app.loyalty.FunctionAdapter;
import app.loyalty.ArgumentsProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import app.dialogs.ServiceDefinition;

import app.web.WebSettingsHelper;

import app.callbacks.FragmentCallback;
import app.callbacks.CallbackProvider;
import app.callbacks.MessageViewModel;
import app.callbacks.MessageDetailFragmentArgs;

import kotlin.jvm.internal.Reflection;

import app.ui.binding.MessageBaseBinding;
import app.ui.binding.MessageBinding;

import androidx.databinding.DataBindingUtil;

import navargs.DefinitionRegistry;

import app.biometric3.BaseViewModel;
import app.biometric3.BaseToolbarFragment;

import app.navigation.NavigationActionHandler;

import app.collections.EventLambda;

import app.biometric.TermsWebViewClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class MessageDetailFragment extends BaseToolbarFragment {

    /**
     * Assigned in createContentView and null until then, which is why onSaveInstanceState checks
     * it.
     */
    public MessageBaseBinding binding;
    public final DefinitionRegistry args = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(MessageDetailFragmentArgs.class), 17, new ArgumentsProvider(29, this));
    /**
     * LazyThreadSafetyMode.NONE leaves the first getValue unsynchronized, so the view model must
     * only be read from one thread.
     */
    public final Lazy viewModel = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, new CallbackProvider(0, this), new FragmentCallback(this, 1), 12));
    public final boolean isSwipeEnabled = true;

    @Override
    public final BaseViewModel getViewModel() {
        return (MessageViewModel) viewModel.getValue();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        setTitle(2132017570);

        // attachToParent is false, so the root is not added to container here; it is returned at
        // the end instead.
        binding = (MessageBaseBinding) DataBindingUtil.inflate(inflater, 2131558482, container, false);
        binding.setLifecycleOwner(getOwner());

        MessageViewModel viewModel = (MessageViewModel) this.viewModel.getValue();
        ((MessageBinding) binding).setViewModel(viewModel);

        WebView webView = binding.webView;
        {
            // The WebView is not its own scroll container but joins nested scrolling, so an
            // enclosing scrolling parent scrolls with it; colour 0 is fully transparent, letting
            // the layout background show through.
            webView.setScrollContainer(false);
            webView.setNestedScrollingEnabled(true);
            webView.setBackgroundColor(0);

            WebSettings webSettings = webView.getSettings();
            webSettings.setBlockNetworkLoads(false);
            webSettings.setJavaScriptEnabled(true);
            // LOAD_NO_CACHE bypasses the HTTP cache, so each load fetches current content from the
            // network.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setGeolocationEnabled(false);
            // The helper runs only when the installed WebView reports this feature; otherwise the
            // step is skipped.
            if (WebViewFeature.isFeatureSupported("DISABLED_ACTION_MODE_MENU_ITEMS")) {
                WebSettingsHelper.applyTo(webSettings, 7);
            }
            // Set before restoreState, so a restored page is also handled by this client.
            webView.setWebViewClient(new TermsWebViewClient(this, 2));

            if (savedState != null) {
                // On a first start savedState is null and nothing is restored.
                webView.restoreState(savedState);
            }
        }

        // Both observers are tied to the view owner, so they stop with the view and are registered
        // afresh for each new view.
        viewModel.textState.observe(getOwner(), new FunctionAdapter(2, new NavigationActionHandler(binding, 8, this)));
        viewModel.stateHolder.observe(getOwner(), new FunctionAdapter(2, new EventLambda(28, this)));

        contentBinding = binding;
        addDestroyListener(new FragmentCallback(this, 0));
        return binding.root;
    }

    /**
     * The message page is drawn (TermsWebViewClient kind 2, or the WebView's visual-state callback
     * through NetworkCache): the loading indicator goes.
     */
    public final void onPageLoaded() {
        getViewModel().getLoading().setValue(Boolean.FALSE);
    }

    @Override
    public final void onSaveInstanceState(Bundle savedState) {
        MessageBaseBinding messageBaseBinding = binding;
        if (messageBaseBinding != null) {
            WebView webView = messageBaseBinding.webView;
            if (webView != null) {
                webView.saveState(savedState);
            }
        }
    }

    public final boolean isSwipeEnabled() {
        return isSwipeEnabled;
    }
}
