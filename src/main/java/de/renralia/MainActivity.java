/*
 * Hosts the app's navigation host and connects activity-level concerns to it. onCreate restores
 * timeout and session state from the saved bundle, builds the edge-to-edge layout with tapjacking
 * and inset handling, installs the security provider, creates the nav host on first launch and
 * configures analytics; onSaveInstanceState writes the same two bundles back under the same keys.
 * Back presses, keyboard changes, options items, deep links and session timeouts are routed
 * through the nav host's current child fragment or its NavController. A Google Pay result arriving
 * in onActivityResult is parsed into cardNetwork and a Base64 token published through
 * paymentTokenHolder.
 */
package de.renralia;

import androidx.core.os.BundleKt;

import androidx.navigation.NavOptionsBuilderKt;

import androidx.core.view.ViewCompat;
import androidx.navigation.ActivityKt;



import app.loyalty.FunctionAdapter;

import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.Pair;



import app.flow.LazyFactory;
import app.flow.ViewGroups;

import app.core.NavControllerProvider;
import app.core.NavControllerProvider2;
import app.core.FragmentNavigation;
import androidx.core.view.WindowCompat;

import app.callbacks.CallbackLambda;

import app.carwash.flow.KoinServiceProvider;

import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.AutoResolveHelper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.Status;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.renralia.core.ui.view.StatusBarSpace;
import de.renralia.core.ui.view.TapjackingAwareCoordinatorLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Base64;
import java.util.WeakHashMap;

import androidx.navigation.NavController;

import mainscreen.DelayedIntentTask;
import mainscreen.HandlerFactory;
import mainscreen.TapjackingCallback;

import androidx.navigation.fragment.NavHostFragment;

import app.util.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

import app.biometric3.LocaleActivity;
import app.biometric3.BaseToolbarFragment;
import app.biometric3.KeyboardVisibilityListener;

import app.logcat.StateHolder;
import app.logcat.SingleEventLiveData;

import app.navigation.NavigationActionHandler;

import app.auth2.AccessToken;

import app.asset.index.EngineRef;

import app.session.SessionHolder;
import app.session.CacheStore;

import security.SecurityProviders;

import analytics.AnalyticsHolder;


import logging.AppLog;

import kotlin.text.Charsets;

public final class MainActivity extends LocaleActivity {
    public static final int NO_REQUEST;
    public View contentView;
    public StatusBarSpace statusBarSpace;
    /**
     * Set by onNewIntent just before it posts the delayed task that receives this activity.
     */
    public Intent latestIntent;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Changes only when setKeyboardVisible finds a BaseToolbarFragment on screen.
     */
    public boolean keyboardVisible;
    public final Lazy sessionManager;
    public final Lazy timeoutManager;
    public final Lazy appConfig;
    public final UnsafeLazyImpl handler;
    /**
     * Holds the Base64 form of the Google Pay token; it stays empty until a payment result parses
     * fully.
     */
    public final MutableLiveData paymentTokenHolder;
    public String cardNetwork;
    /**
     * Decides whether the status bar space stays shown when setStatusBarVisible(false) hides the
     * content; starts as true.
     */
    public boolean statusBarVisible;

    static {
        NO_REQUEST = 0;
    }

    public MainActivity() {
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // In SYNCHRONIZED mode each lazy runs its provider once, on the first getValue, under a
        // lock; the timeout and session values are first needed in onCreate or
        // onSaveInstanceState.
        this.sessionManager = LazyFactory.create(mode, new KoinServiceProvider(this, 3));
        this.timeoutManager = LazyFactory.create(mode, new KoinServiceProvider(this, 4));
        this.appConfig = LazyFactory.create(mode, new KoinServiceProvider(this, 5));
        HandlerFactory mainFactory = HandlerFactory.MAIN;
        // UnsafeLazyImpl takes no lock, unlike the three lazies above; its only reader here is
        // onNewIntent.
        this.handler = new UnsafeLazyImpl(mainFactory);
        this.paymentTokenHolder = new MutableLiveData();
        this.cardNetwork = "";
        this.statusBarVisible = true;
    }

    /**
     * Returns the nav host fragment (the primary navigation fragment), not a NavController;
     * callers pass it to NavControllerProvider.findNavController. It throws
     * IllegalArgumentException until onCreate has committed the host.
     */
    public final Fragment getNavController() {
        Fragment navHost = this.getSupportFragmentManager().getPrimaryNavigationFragment();
        if (navHost == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return navHost;
    }

    /**
     * Acts only on the current child of the nav host, and only when it is a BaseToolbarFragment.
     * Otherwise keyboardVisible keeps its old value.
     */
    public final void setKeyboardVisible(boolean keyboardVisible) {
        Object currentFragment;
        try {
            // Walks from the activity's fragment manager to the nav host, then to its child
            // manager's primary fragment, which is the destination on screen.
            Fragment navHost = this.getSupportFragmentManager().getPrimaryNavigationFragment();
            if (navHost != null) {
                FragmentManager childFragments = navHost.getChildFragmentManager();
                if (childFragments != null) {
                    currentFragment = childFragments.getPrimaryNavigationFragment();
                } else {
                    currentFragment = null;
                }
            } else {
                currentFragment = null;
            }
        } catch (Exception e) {
            AppLog.logger.logException(e);
            // Unit.INSTANCE is not a BaseToolbarFragment, so after a logged exception the method
            // changes nothing.
            currentFragment = Unit.INSTANCE;
        }

        if (currentFragment instanceof BaseToolbarFragment) {
            this.keyboardVisible = keyboardVisible;
            ((BaseToolbarFragment) currentFragment).onFullscreenChanged(keyboardVisible);
        }

    }

    public final void attachLayoutListener(Bundle bundle) {
        // The superclass onPostCreate runs here, so onPostCreate in this class calls this method
        // instead of calling super itself.
        super.onPostCreate(bundle);
        // The layout root is the first child of the content frame; the listener gets this activity
        // and watches every global layout pass of that root.
        View rootView = ViewGroups.getChildAtOrThrow((ViewGroup) this.findViewById(android.R.id.content), 0);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(rootView, this));
    }

    public final boolean getKeyboardVisible() {
        return this.keyboardVisible;
    }

    /**
     * Called by the timeout manager when the session timed out: the app goes back to the screen
     * where the user signs in again (the global action that a forbidden answer also takes).
     */
    public final void onTimeout() {
        NavControllerProvider.findNavController(this.getNavController()).navigate(2131361886);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. Showing turns both views on; hiding removes the
     * content and keeps the status bar space only while statusBarVisible is true, so with
     * statusBarVisible false both views become GONE.
     */
    public final void setStatusBarVisible(boolean visible) {
        if (visible) {
            View contentView = this.contentView;
            if (contentView != null) {
                contentView.setVisibility(0);
            }

            StatusBarSpace barSpace = this.statusBarSpace;
            if (barSpace != null) {
                barSpace.setVisibility(0);
            }
        } else {
            View contentView = this.contentView;
            if (contentView != null) {
                contentView.setVisibility(8);
            }

            StatusBarSpace barSpace;
            if (this.statusBarVisible) {
                barSpace = this.statusBarSpace;
                if (barSpace != null) {
                    barSpace.setVisibility(0);
                }
            } else {
                barSpace = this.statusBarSpace;
                if (barSpace != null) {
                    barSpace.setVisibility(8);
                }
            }
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 is handled. Result -1 (RESULT_OK) with data carries payment data,
        // result 1 only logs the status code from the intent extra, and any other result is
        // ignored.
        if (requestCode == 123) {
            if (resultCode != -1) {
                if (resultCode == 1) {
                    int resultError = AutoResolveHelper.RESULT_ERROR;
                    Status status = null;
                    if (data != null) {
                        status = (Status) data.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status");
                    }

                    if (status != null) {
                        AppLog.logger.logError(String.valueOf(status.getStatusCode()));
                    }
                }
            } else if (data != null) {
                Parcelable.Creator<PaymentData> creator = PaymentData.CREATOR;
                byte[] byteArrayExtra = data.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
                PaymentData paymentData = null;
                if (byteArrayExtra != null) {
                    Preconditions.checkNotNull(creator);
                    // PaymentData arrives as a marshalled Parcel in a byte array and is rebuilt in
                    // a fresh Parcel, which is recycled after reading.
                    Parcel parcel = Parcel.obtain();
                    parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
                    // Without the rewind, createFromParcel would start reading at the end of the
                    // bytes just unmarshalled.
                    parcel.setDataPosition(0);
                    paymentData = creator.createFromParcel(parcel);
                    parcel.recycle();
                }

                if (paymentData != null) {
                    String paymentInformation = paymentData.json;

                    // A missing paymentMethodData, info, cardNetwork, tokenizationData or token
                    // key throws JSONException, which is only logged; if the token is missing,
                    // cardNetwork is already updated but paymentTokenHolder keeps its old value.
                    // The token string is UTF-8 encoded before Base64, e.g. the token "ab" becomes
                    // "YWI=".
                    try {
                        // GooglePay returns data in JSON format
                        JSONObject jsonObject = new JSONObject(paymentInformation).getJSONObject("paymentMethodData");
                        // cardNetwork
                        cardNetwork = jsonObject.getJSONObject("info").getString("cardNetwork");

                        // Token Information
                        paymentTokenHolder.setValue(Base64.getEncoder()
                                .encodeToString(jsonObject.getJSONObject("tokenizationData").getString("token")
                                .getBytes(Charsets.UTF_8)));

                    } catch (JSONException e) {
                        AppLog.logger.logError("handlePaymentSuccessError: " + e);
                    }

                }
            }
        }

    }

    @Override
    public final void onBackPressed() {
        Object currentFragment;
        try {
            Fragment navHost = this.getSupportFragmentManager().getPrimaryNavigationFragment();
            if (navHost != null) {
                FragmentManager childFragments = navHost.getChildFragmentManager();
                if (childFragments != null) {
                    currentFragment = childFragments.getPrimaryNavigationFragment();
                } else {
                    currentFragment = null;
                }
            } else {
                currentFragment = null;
            }
        } catch (Exception e) {
            AppLog.logger.logException(e);
            currentFragment = Unit.INSTANCE;
        }

        // On a data protection screen back is consumed entirely: the method returns without
        // calling super. Other toolbar fragments get the keyboard hidden and their state reset
        // before normal back handling; other fragments, or a failed lookup, go straight to super.
        if (currentFragment instanceof BaseToolbarFragment) {
            BaseToolbarFragment toolbarFragment = (BaseToolbarFragment) currentFragment;
            if (toolbarFragment.isDataProtectionScreen()) {
                return;
            }

            FragmentNavigation.hideKeyboard((Fragment) currentFragment);
            toolbarFragment.resetState();
        }

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is applied before super.onCreate so every view inflated later uses it.
        this.setTheme(2132082700);
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated; the timeout and session
        // managers are restored before any UI is built.
        if (bundle != null) {
            StateHolder timeoutState = (StateHolder) this.timeoutManager.getValue();
            Bundle timeoutBundle = bundle.getBundle("timeout_manager");
            if (timeoutBundle != null) {
                // If the key is missing, the current active value serves as the default and stays
                // as it is.
                timeoutState.active = timeoutBundle.getBoolean("disable_timeout", timeoutState.active);
            }

            SessionHolder sessionHolder = (SessionHolder) this.sessionManager.getValue();
            Bundle sessionBundle = bundle.getBundle("session_manager");
            if (sessionBundle != null) {
                String tokenValue = sessionBundle.getString("token_value");
                String tokenType = sessionBundle.getString("token_type");
                long expiresInMs = sessionBundle.getLong("token_expires_in_ms");
                Number expiresAt = expiresInMs;
                // onSaveInstanceState writes 0 for a token without expiry, so 0 is read back as no
                // expiry. Otherwise, with a saved time of 1,000,090,000 ms and a current time of
                // 1,000,000,000 ms the token gets 90 seconds; 1,500 ms left truncates to 1, and an
                // expiry already passed gives a negative count.
                if (expiresInMs == 0L) {
                    expiresAt = null;
                }

                // stored as an absolute time, restored as remaining seconds
                Long expiresInSeconds = expiresAt != null
                        ? Long.valueOf((expiresAt.longValue() - System.currentTimeMillis()) / 1000L)
                        : null;
                String tokenScope = sessionBundle.getString("token_scope");
                AccessToken token = new AccessToken(tokenValue, tokenType, expiresInSeconds, tokenScope);
                // Missing keys default to not initialized and 0 ms.
                boolean initialized = sessionBundle.getBoolean("initialized", false);
                long inBackgroundSinceMs = sessionBundle.getLong("in_background_since_ms", 0L);
                CacheStore restored = new CacheStore(token, initialized, inBackgroundSinceMs);
                CacheStore current = sessionHolder.state;
                // A session already initialized in this process wins over the saved copy; the
                // bundle only fills an absent or uninitialized session.
                if (current == null || !current.initialized) {
                    sessionHolder.state = restored;
                }
            }
        }

        // With decor fitting off the window does not pad for system bars; the insets listener on
        // the coordinator layout, which is given the status bar space, receives those insets
        // instead.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        this.setContentView(2131558429);
        final TapjackingAwareCoordinatorLayout tapjackingAwareCoordinatorLayout = (TapjackingAwareCoordinatorLayout) this.findViewById(2131362497);
        // Tapjacking events from the coordinator layout are observed only while this activity's
        // lifecycle is active and are passed to TapjackingCallback.
        SingleEventLiveData tapjackingDetected = tapjackingAwareCoordinatorLayout.getTapjackingDetected();
        TapjackingCallback tapjackingCallback = new TapjackingCallback(1);
        tapjackingDetected.observe(this, new FunctionAdapter(2, tapjackingCallback));
        StatusBarSpace space = this.statusBarSpace = (StatusBarSpace) this.findViewById(2131362595);
        InsetsCallback insetsCallback = new InsetsCallback(this, 19, space);
        ViewCompat.setOnApplyWindowInsetsListener(tapjackingAwareCoordinatorLayout, insetsCallback);
        this.contentView = this.findViewById(2131362477);

        // Installing the security provider is best effort: any exception is logged and startup
        // continues.
        try {
            Context context = this.getApplicationContext();
            boolean installed = SecurityProviders.installed;
            synchronized (SecurityProviders.class) {
                SecurityProviders.install(context);
            }
        } catch (Exception exception) {
            AppLog.logger.logException(exception);
        }

        // On first launch the nav host is created with the navigation graph id as its argument;
        // after recreation the fragment manager restores it together with its primary-navigation
        // flag.
        if (bundle == null) {
            Bundle args = new Bundle();
            args.putInt("android-support-nav:fragment:graphId", 2131820547);
            Fragment navHost = new NavHostFragment();
            navHost.setArguments(args);
            FragmentManager fragmentController = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentController.beginTransaction();
            transaction.add(2131362392, navHost, null);
            transaction.setPrimaryNavigationFragment(navHost);
            // commitNow runs the transaction at once, so getNavController works right after;
            // commitNow does not allow a back stack entry, which is why it is disallowed here.
            transaction.disallowAddToBackStack();
            transaction.commitNow();
            NavControllerProvider.findNavController(navHost);
        }

        // Double-checked locking on AnalyticsHolder.LOCK creates the shared FirebaseAnalytics once
        // per process, and later activity instances reuse it; each onCreate then sets collection
        // from the app config's analytics flag.
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.LOCK) {
                if (AnalyticsHolder.instance == null) {
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(this.getApplicationContext());
                }
            }
        }

        (firebaseAnalytics = AnalyticsHolder.instance).setAnalyticsCollectionEnabled(((EngineRef) this.appConfig.getValue()).target.isAnalyticsEnabled());

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is stored before the post, so when the task built with this activity runs
        // 3000 ms later, latestIntent holds the newest intent received by then; the deep link
        // itself is handled immediately.
        this.latestIntent = intent;
        ((Handler) this.handler.getValue()).postDelayed(new DelayedIntentTask(this, 0), 3000L);
        NavControllerProvider.findNavController(this.getNavController()).handleDeepLink(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The menu item id is used as a navigation id. NavController.navigate throws
        // IllegalArgumentException when the current graph does not know it, and the item then
        // falls back to default handling.
        NavController findNavController = NavControllerProvider2.findNavController(this);
        try {
            findNavController.navigate(item.getItemId(), null,
                    NavOptionsBuilderKt.navOptions(new NavigationActionHandler(item, 18, findNavController)));
            return true;
        } catch (IllegalArgumentException e) {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        // This step also calls super.onPostCreate, so it must stay first.
        this.attachLayoutListener(savedInstanceState);
        // Needs the nav host from onCreate; each new view lifecycle owner of the host is passed to
        // the callback while this activity is alive.
        LiveData viewLifecycleData = this.getNavController().getViewLifecycleOwnerLiveData();
        CallbackLambda callback = new CallbackLambda(27, this);
        viewLifecycleData.observe(this, new FunctionAdapter(2, callback));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The keys written here are the ones onCreate reads back, so a change on either side must
        // be matched on the other.
        super.onSaveInstanceState(outState);
        Pair[] timeoutEntries = new Pair[1];
        Boolean disableTimeout = ((StateHolder) this.timeoutManager.getValue()).active;
        timeoutEntries[0] = new Pair("disable_timeout", disableTimeout);
        outState.putBundle("timeout_manager", BundleKt.bundleOf(timeoutEntries));
        CacheStore sessionState = ((SessionHolder) this.sessionManager.getValue()).state;
        // Without session state no session bundle is written, and on restore onCreate then leaves
        // the session manager untouched.
        if (sessionState != null) {
            AccessToken token = sessionState.token;
            String value = token.getValue();
            Pair tokenValue = new Pair("token_value", value);
            String type = token.getType();
            Pair tokenType = new Pair("token_type", type);
            Long expiresInMs = token.getExpiresInMs();
            // A token without expiry is written as 0, which onCreate turns back into no expiry.
            Long expires = expiresInMs != null ? expiresInMs.longValue() : 0L;
            Pair tokenExpires = new Pair("token_expires_in_ms", expires);
            String[] scope = token.getScope();
            // The scope array is stored as one space-separated string, e.g. {"read","write"}
            // becomes "read write"; a null scope stays null.
            String joinedScope = scope != null ? String.join(" ", scope) : null;
            Pair[] sessionEntries = new Pair[6];
            sessionEntries[0] = tokenValue;
            sessionEntries[1] = tokenType;
            sessionEntries[2] = tokenExpires;
            sessionEntries[3] = new Pair("token_scope", joinedScope);
            Boolean initialized = sessionState.initialized;
            sessionEntries[4] = new Pair("initialized", initialized);
            Long inBackgroundSinceMs = sessionState.inBackgroundSinceMs;
            sessionEntries[5] = new Pair("in_background_since_ms", inBackgroundSinceMs);
            outState.putBundle("session_manager", BundleKt.bundleOf(sessionEntries));
        }

    }
}
