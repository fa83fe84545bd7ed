/*
 * Function1 callback for DataProtectionFragment with two roles, picked by the constructor that
 * built it. Kind 0 receives BiometricEvent values and maps each one to a fragment action:
 * navigating back, opening the loading screen, switching analytics and crash collection,
 * scrolling, or showing an error. Kind 1 receives an HTML string and loads it into the binding's
 * WebView. Where supported, it also registers a visual-state callback so the fragment learns when
 * the content is drawn; otherwise TermsWebViewClient reports readiness when the page finishes.
 * Both kinds return Unit.
 */
package app.biometric;

import androidx.webkit.WebViewFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.webkit.WebView;
import app.crashlytics.FirebaseCrashlytics;
import app.core.FragmentNavigation;
import app.ui.binding.SettingsBindingBase;
import com.google.firebase.analytics.FirebaseAnalytics;
import de.renralia.MainActivity;
import de.renralia.R;
import de.renralia.ui.intro.DataProtectionFragment;
import androidx.navigation.ActionOnlyNavDirections;
import slideanim.SlideMode;
import network.cache.NetworkCache;
import androidx.webkit.WebViewCompat;

public final class DataProtectionEventHandler2 extends Lambda implements Function1 {
    public final int kind;

    public final SettingsBindingBase binding;

    public final DataProtectionFragment fragment;

    /**
     * Passing the binding first and the fragment second selects kind 1, the HTML loader; the other
     * constructor's reversed order selects kind 0.
     */
    public DataProtectionEventHandler2(SettingsBindingBase settingsBindingBase, DataProtectionFragment dataProtectionFragment) {
        super(1);
        this.kind = 1;
        this.binding = settingsBindingBase;
        this.fragment = dataProtectionFragment;
    }

    public DataProtectionEventHandler2(DataProtectionFragment dataProtectionFragment, SettingsBindingBase settingsBindingBase) {
        super(1);
        this.kind = 0;
        this.fragment = dataProtectionFragment;
        this.binding = settingsBindingBase;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        DataProtectionFragment dataProtectionFragment = this.fragment;
        SettingsBindingBase settingsBindingBase = this.binding;
        switch (i) {
            case 0:
                BiometricEvent dataProtectionUiEvent = (BiometricEvent) obj;
                // Events are tested in this order. An event of none of the five types throws
                // NoWhenBranchMatchedException.
                if (dataProtectionUiEvent instanceof ShowCompleteEvent) {
                    FragmentNavigation.navigateBack(dataProtectionFragment);
                } else if (dataProtectionUiEvent instanceof ShowLoadingEvent) {
                    FragmentNavigation.navigate(dataProtectionFragment, new ActionOnlyNavDirections(R.id.action_global_loadingFragment), SlideMode.NONE);
                } else if (dataProtectionUiEvent instanceof SetLoadingEvent) {
                    FirebaseAnalytics firebaseAnalytics = ((MainActivity) dataProtectionFragment.Y()).firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        firebaseAnalytics = null;
                    }
                    SetLoadingEvent setLoadingEvent = (SetLoadingEvent) dataProtectionUiEvent;
                    // The same loading flag switches both Firebase Analytics and Crashlytics
                    // collection, so in this branch the two are enabled or disabled together.
                    firebaseAnalytics.setAnalyticsCollectionEnabled(setLoadingEvent.loading);
                    FirebaseCrashlytics.getInstance().setCollectionEnabled(setLoadingEvent.loading);
                } else if (dataProtectionUiEvent instanceof ScrollToBottomEvent) {
                    // 130 is View.FOCUS_DOWN, so the scroll view jumps to its bottom edge.
                    settingsBindingBase.scrollView.fullScroll(130);
                } else {
                    if (!(dataProtectionUiEvent instanceof ShowConsentEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    dataProtectionFragment.showError(((ShowConsentEvent) dataProtectionUiEvent).document);
                }
                return unit;
            default:
                String str = (String) obj;
                WebView webView = settingsBindingBase.webView;
                // No base URL or history URL is given, and the string is treated as HTML encoded
                // in UTF-8.
                webView.loadDataWithBaseURL(null, str, "text/html; charset=utf-8", "UTF-8", null);
                // Where supported, readiness is signalled once the content is actually drawn
                if (WebViewFeature.isFeatureSupported("VISUAL_STATE_CALLBACK")) {
                    NetworkCache networkCache = new NetworkCache(8, dataProtectionFragment);
                    WebViewCompat.postVisualStateCallback(webView, 0L, networkCache);
                }
                return unit;
        }
    }
}
