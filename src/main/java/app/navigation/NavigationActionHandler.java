/*
 * Bundles many unrelated one-argument callbacks behind one Function1, with the integer kind
 * choosing the branch and deciding how target, extra and the argument are cast. The branches
 * configure navigation options, deliver LiveData values once, switch view visibility, react to
 * screen events with navigation or popup menus, load images with Glide, fill WebViews with HTML,
 * and bridge callbacks into futures and coroutine continuations. Kind 0 returns a Boolean telling
 * whether the tap was handled, kind 19 returns the result of the authentication call, and every
 * other branch returns Unit.
 */
package app.navigation;

import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.NavOptionsBuilderKt;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.webkit.WebViewFeature;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import app.api.ApiException;
import app.api.DeviceRegistrar;

import app.activation.ActivationApi;

import app.benefit.loader.BenefitDialogFragment;
import app.benefit.loader.PromotionListArgs;

import app.biometric.ActionDataProtectionCodeOnly;
import app.biometric.ActionMarketingMessagesCodeOnly;
import app.biometric.ActionReload;
import app.biometric.ActionTerms;
import app.biometric.ConsentStateChanged;
import app.biometric.IntroViewEvent;
import app.biometric.ReviewAccepted;
import app.biometric.ReviewChoice;
import app.biometric.ReviewDeclined;
import app.biometric.ReviewError;
import app.biometric.TermsStateChanged;

import actions.ActionListener;

import app.core.FragmentNavigation;
import app.core.NavAnimations;
import app.core.NavControllerProvider2;
import app.core.NavGraphs;

import app.dialogs.MenuItemClickListener;

import app.logcat.SingleEventLiveData;

import app.navigation2.ConsentType;

import app.tokens.TokenExpiredException;

import app.settings.ScreenAction;
import app.settings.SimpleAction;

import slideanim.SlideMode;

import app.sync.OfflineEvent;
import app.sync.OfflineEvent;

import app.ui.binding.AbstractWebBinding;
import app.ui.binding.ActionButtonsBaseBinding;
import app.ui.binding.BaseFooterBinding;
import app.ui.binding.BaseLoyaltyBinding;
import app.ui.binding.GalleryBaseBinding;
import app.ui.binding.ListLottieBaseBinding;
import app.ui.binding.MessageBaseBinding;
import app.ui.binding.RecyclerListBinding4;
import app.ui.binding.SearchScreenBinding;

import app.ui.list2.TabPagerAdapter;

import ui.style.DrawableUtils;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.Deferred;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.google.android.material.chip.Chip;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.NavigationView;
import de.renralia.ui.error.OfflineFragment;
import de.renralia.ui.intro.WelcomeTermsFragment;
import de.renralia.ui.loyalty.PromotionDetailFragment;
import de.renralia.ui.loyalty.PromotionListFragment;
import de.renralia.ui.loyalty.model.BenefitDetail;
import de.renralia.ui.loyalty.model.PromotionDetail;
import de.renralia.ui.messages.MessageDetailFragment;
import de.renralia.ui.payments.QrScannerFragment;
import de.renralia.ui.poi.MapFragment;
import de.renralia.ui.settings.AppGuideFragment;
import de.renralia.ui.settings.ImprintFragment;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptions.Builder;
import androidx.navigation.Navigator;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.webkit.WebViewCompat;

import network.cache.NetworkCache;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

/**
 * The caller must pair each kind with matching target, extra and argument types; a wrong pairing
 * fails with ClassCastException at that branch's first cast.
 */
public final class NavigationActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public NavigationActionHandler(Object target, int kind, Object extra) {
        // Arity 1 matches Function1; every branch reads its single argument, even if only to cast
        // it.
        super(1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object argument) {
        // Only kind 0 uses this flag, and it starts true so that a tap on the already selected
        // item still counts as handled.
        boolean navigated = true;
        kotlin.Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ConsentType consentType = (ConsentType) argument;
                // Navigation happens only when the tapped type differs from the selected item, so
                // tapping the current item again pushes nothing and returns true.
                if (((NavigationView) target).getState().selectedItem != consentType) {
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) extra;
                    try {
                        navController.navigate(consentType.getDestinationId(), null, NavOptionsBuilderKt.navOptions(new FunctionAdapter(navController, 0)));
                    } catch (IllegalArgumentException e) {
                        Wa.d_2.a.d(e);
                        navigated = false;
                    }
                }
                return navigated;
            case 1:
                SingleEventLiveData singleEventLiveData = (SingleEventLiveData) target;
                // The swap from true to false lets exactly one call deliver a pending value: if
                // two calls race, only the one whose compareAndSet succeeds forwards it, and calls
                // made while the flag is already false drop the value.
                if (singleEventLiveData.dispatched.compareAndSet(true, false)) {
                    ((Observer) extra).onChanged(argument);
                }
                return unit;
            case 2:
                boolean shown = (Boolean) argument;
                View hiddenView = (View) extra;
                View shownView = (View) target;
                // Visibility values are the Android constants: true makes the target VISIBLE (0)
                // and the extra INVISIBLE (4), keeping its space; false makes the target GONE (8)
                // and the extra VISIBLE.
                if (shown) {
                    shownView.setVisibility(0);
                    hiddenView.setVisibility(4);
                } else {
                    shownView.setVisibility(8);
                    hiddenView.setVisibility(0);
                }
                return unit;
            case 3:
                OfflineEvent offlineEvent = (OfflineEvent) argument;
                boolean areEqual = Intrinsics.areEqual(offlineEvent, OfflineEvent.RECREATE);
                OfflineFragment offlineFragment = (OfflineFragment) target;
                if (areEqual) {
                    // The activity is asked to recreate before the navigation request, and both
                    // navigations here pass SlideMode.NONE, so the move is made without a slide.
                    offlineFragment.requireActivity().recreate();
                    FragmentNavigation.navigateWithAnimation(offlineFragment, new k1.a_2(2131361904), SlideMode.NONE);
                } else if (Intrinsics.areEqual(offlineEvent, OfflineEvent.NAVIGATE)) {
                    FragmentNavigation.navigateWithAnimation(offlineFragment, new k1.a_2(2131361903), SlideMode.NONE);
                } else if (Intrinsics.areEqual(offlineEvent, OfflineEvent.SHOW_MENU)) {
                    LocalizedButton localizedButton = ((ActionButtonsBaseBinding) extra).secondaryButton;
                    // The popup is anchored to the secondary button, and the menu resource is
                    // inflated before the fragment's inflateMenu receives the menu, so that call
                    // sees the inflated items.
                    PopupMenu popupMenu = new PopupMenu(offlineFragment.requireContext(), localizedButton);
                    popupMenu.getMenuInflater().inflate(2131689475, popupMenu.getMenu());
                    offlineFragment.inflateMenu(popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(1, offlineFragment));
                    popupMenu.show();
                } else {
                    // Any event equal to none of the three constants, null included since areEqual
                    // accepts null, ends here with an exception.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 4:
                IntroViewEvent introViewEvent = (IntroViewEvent) argument;
                // Singleton choices are matched by equality and data events by type; the first
                // matching check wins, so the order of the chain decides which handler runs.
                boolean areEqual2 = Intrinsics.areEqual(introViewEvent, ReviewChoice.BACK);
                WelcomeTermsFragment welcomeTermsFragment = (WelcomeTermsFragment) target;
                if (areEqual2) {
                    FragmentNavigation.navigateUp(welcomeTermsFragment);
                } else if (introViewEvent instanceof ConsentStateChanged) {
                    welcomeTermsFragment.requireActivity().recreate();
                    ConsentStateChanged consentStateChanged = (ConsentStateChanged) introViewEvent;
                    // ActionReload carries the event's showDataProtection and codeAvailable values
                    // into the reloaded screen.
                    FragmentNavigation.navigateWithAnimation(welcomeTermsFragment, new ActionReload(consentStateChanged.showDataProtection, consentStateChanged.codeAvailable), SlideMode.NONE);
                } else if (Intrinsics.areEqual(introViewEvent, ReviewChoice.MENU)) {
                    // Unlike kind 3, this menu is anchored to the footer's primary button and
                    // handled by listener kind 2.
                    LocalizedButton localizedButton2 = ((BaseFooterBinding) extra).primaryButton;
                    PopupMenu popupMenu2 = new PopupMenu(welcomeTermsFragment.requireContext(), localizedButton2);
                    popupMenu2.getMenuInflater().inflate(2131689475, popupMenu2.getMenu());
                    welcomeTermsFragment.inflateMenu(popupMenu2.getMenu());
                    popupMenu2.setOnMenuItemClickListener(new MenuItemClickListener(2, welcomeTermsFragment));
                    popupMenu2.show();
                } else if (introViewEvent instanceof ReviewError) {
                    // Errors stay on this screen and are shown by the fragment rather than
                    // navigating away.
                    welcomeTermsFragment.showError(((ReviewError) introViewEvent).error);
                } else if (introViewEvent instanceof ReviewDeclined) {
                    FragmentNavigation.navigate(welcomeTermsFragment, new ActionMarketingMessagesCodeOnly(((ReviewDeclined) introViewEvent).declined));
                } else if (introViewEvent instanceof ReviewAccepted) {
                    FragmentNavigation.navigate(welcomeTermsFragment, new ActionDataProtectionCodeOnly(((ReviewAccepted) introViewEvent).accepted));
                } else if (introViewEvent instanceof TermsStateChanged) {
                    TermsStateChanged termsStateChanged = (TermsStateChanged) introViewEvent;
                    // ActionTerms receives all three fields of the event, including the terms
                    // themselves.
                    FragmentNavigation.navigate(welcomeTermsFragment, new ActionTerms(termsStateChanged.showDataProtection, termsStateChanged.codeAvailable, termsStateChanged.terms));
                } else {
                    // Any other event, including null, ends here with an exception.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 5:
                BenefitDetail benefitDetail = (BenefitDetail) argument;
                BenefitDialogFragment benefitDialogFragment = (BenefitDialogFragment) target;
                Context context = benefitDialogFragment.requireContext();
                RequestManager requestManager = (RequestManager) Glide.with(context);
                // The drawable is loaded once and kept on the fragment, so later detail emissions
                // reuse it as both placeholder and error image.
                if (benefitDialogFragment.startIcon == null) {
                    benefitDialogFragment.startIcon = AppCompatResources.getDrawable(benefitDialogFragment.requireContext(), 2131230864);
                }
                float dimension = benefitDialogFragment.getResources().getDimension(2131166085);
                RequestBuilder imageRequest = (RequestBuilder) requestManager.load(benefitDetail.getImageUrl());
                // Glide includes the signature in its cache key, so a changed image value forces a
                // fresh load even when the URL stays the same, while an unchanged value lets the
                // cached result be reused.
                RequestBuilder signedImageRequest = (RequestBuilder) imageRequest.signature(new com.bumptech.glide.signature.ObjectKey(benefitDetail.getImage()));
                RequestBuilder placeholderImageRequest = (RequestBuilder) signedImageRequest.placeholder(benefitDialogFragment.startIcon);
                RequestBuilder errorImageRequest = (RequestBuilder) placeholderImageRequest.error(benefitDialogFragment.startIcon);
                // CenterCrop runs before the rounded corners, so the corners are cut from the
                // cropped bitmap; all four radii use the same dimension.
                RequestBuilder roundedImageRequest = (RequestBuilder) errorImageRequest.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(dimension, dimension, dimension, dimension));
                ListLottieBaseBinding listLottieBaseBinding = (ListLottieBaseBinding) extra;
                roundedImageRequest.into(listLottieBaseBinding.headerImage);
                // Without a logo no request is made, so iconImage keeps whatever it showed before
                // this call.
                if (benefitDetail.getLogo() != null) {
                    if (benefitDialogFragment.endIcon == null) {
                        benefitDialogFragment.endIcon = AppCompatResources.getDrawable(benefitDialogFragment.requireContext(), 2131230863);
                    }
                    float dimension2 = benefitDialogFragment.getResources().getDimension(2131166088);
                    RequestBuilder logoRequest = (RequestBuilder) requestManager.load(benefitDetail.getLogoUrl());
                    RequestBuilder signedLogoRequest = (RequestBuilder) logoRequest.signature(new com.bumptech.glide.signature.ObjectKey(benefitDetail.getLogo()));
                    RequestBuilder placeholderLogoRequest = (RequestBuilder) signedLogoRequest.placeholder(benefitDialogFragment.endIcon);
                    RequestBuilder errorLogoRequest = (RequestBuilder) placeholderLogoRequest.error(benefitDialogFragment.endIcon);
                    RequestBuilder roundedLogoRequest = (RequestBuilder) errorLogoRequest.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(dimension2, dimension2, dimension2, dimension2));
                    roundedLogoRequest.into(listLottieBaseBinding.iconImage);
                }
                return unit;
            case 6:
                PromotionDetail promotionDetail = (PromotionDetail) argument;
                PromotionDetailFragment promotionDetailFragment = (PromotionDetailFragment) target;
                if (promotionDetailFragment.drawable == null) {
                    promotionDetailFragment.drawable = AppCompatResources.getDrawable(promotionDetailFragment.requireContext(), 2131231179);
                }
                float dimension3 = promotionDetailFragment.getResources().getDimension(2131166085);
                ImageView promotionImageView = ((BaseLoyaltyBinding) extra).iconView;
                // Unlike kind 5, the request manager is taken from the image view itself, not from
                // the fragment's context.
                RequestBuilder promotionRequest = (RequestBuilder) Glide.with(promotionImageView).load(promotionDetail.getImageUrl());
                RequestBuilder signedPromotionRequest = (RequestBuilder) promotionRequest.signature(new com.bumptech.glide.signature.ObjectKey(promotionDetail.getImage()));
                RequestBuilder placeholderPromotionRequest = (RequestBuilder) signedPromotionRequest.placeholder(promotionDetailFragment.drawable);
                RequestBuilder errorPromotionRequest = (RequestBuilder) placeholderPromotionRequest.error(promotionDetailFragment.drawable);
                RequestBuilder roundedPromotionRequest = (RequestBuilder) errorPromotionRequest.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(dimension3, dimension3, dimension3, dimension3));
                roundedPromotionRequest.into(promotionImageView);
                return unit;
            case 7:
                boolean booleanValue = (Boolean) argument;
                RecyclerListBinding4 recyclerListBinding4 = (RecyclerListBinding4) extra;
                // The first key is used only when the argument is false and the fragment's args
                // say no promotion was clicked; for example, false with promotionClicked true, or
                // true with either value, both select the second key.
                if (!booleanValue && !((PromotionListArgs) ((PromotionListFragment) target).args.getValue()).promotionClicked) {
                    recyclerListBinding4.titleText.setLocalizationKey(2132017727);
                } else {
                    recyclerListBinding4.titleText.setLocalizationKey(2132017654);
                }
                return unit;
            case 8:
                String messageHtml = (String) argument;
                WebView webView = ((MessageBaseBinding) target).webView;
                // The HTML is loaded with an explicit UTF-8 charset and a fixed base URL, against
                // which relative links and resources in the message are resolved.
                webView.loadDataWithBaseURL("https://www.fuel-station.example", k1.y_2.g("<style type=\"text/css\">body{margin:16px;color:#807F80;font:15px/20px Roboto,sans-serif}</style>", messageHtml), "text/html; charset=utf-8", "UTF-8", null);
                // postVisualStateCallback works only where the WebView reports this feature, so on
                // other devices onAction is never called from here.
                if (WebViewFeature.isFeatureSupported("VISUAL_STATE_CALLBACK")) {
                    NetworkCache networkCache = new NetworkCache(13, (MessageDetailFragment) extra);
                    // Request id 0 is passed; the callback runs once the WebView has drawn the
                    // content loaded above.
                    WebViewCompat.postVisualStateCallback(webView, 0L, requestId -> networkCache.onAction());
                }
                return unit;
            case 9:
                boolean booleanValue2 = (Boolean) argument;
                ImageView torchIcon = (ImageView) extra;
                QrScannerFragment qrScannerFragment = (QrScannerFragment) target;
                if (booleanValue2) {
                    // The camera controller can be null, in which case only the icon changes; the
                    // icon is updated in both branches whether or not the controller exists.
                    a0.b_2 torchControl = qrScannerFragment.cameraController;
                    if (torchControl != null) {
                        torchControl.c(true);
                    }
                    torchIcon.setImageResource(2131230960);
                } else {
                    a0.b_2 torchControl2 = qrScannerFragment.cameraController;
                    if (torchControl2 != null) {
                        torchControl2.c(false);
                    }
                    torchIcon.setImageResource(2131230961);
                }
                return unit;
            case 10:
                String query = (String) argument;
                // The drawable in the third position appears only while the query is non-empty: ""
                // gives null and "a" gives the extra drawable.
                DrawableUtils.setCompoundDrawablesPreserving(((SearchScreenBinding) target).searchField, null, null, query.length() == 0 ? null : (Drawable) extra, null, 11);
                return unit;
            case 11:
                Boolean filterState = (Boolean) argument;
                SearchScreenBinding searchScreenBinding = (SearchScreenBinding) target;
                // The top bar is re-laid out and the list is scrolled back to its first item on
                // every call; a missing list or layout manager skips the scroll.
                searchScreenBinding.topAppBar.requestLayout();
                RecyclerView recyclerView = ((MapFragment) extra).poiList;
                if (recyclerView != null) {
                    LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(0);
                    }
                }
                // A false state unchecks the chips, while true leaves their checked states
                // unchanged.
                if (!filterState) {
                    ViewGroup viewGroup = searchScreenBinding.chipGroup;
                    int childCount = viewGroup.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        View childAt = viewGroup.getChildAt(index);
                        // Children that are not Chip views are skipped rather than cast.
                        if (childAt instanceof Chip) {
                            ((Chip) childAt).setChecked(false);
                        }
                    }
                }
                return unit;
            case 12:
                ScreenAction screenAction = (ScreenAction) argument;
                AppGuideFragment appGuideFragment = (AppGuideFragment) target;
                if (Intrinsics.areEqual(screenAction, SimpleAction.PRIMARY)) {
                    TabPagerAdapter pagerState = (TabPagerAdapter) appGuideFragment.pagerAdapter$delegate.getValue();
                    int currentPage = appGuideFragment.currentPage;
                    // The pager advances while a later page exists: with 3 items and currentPage
                    // 1, 3 > 2 moves to page 2 with a smooth scroll; on page 2, 3 > 3 fails and
                    // the guide is popped instead.
                    if (pagerState.items.size() > currentPage + 1) {
                        ViewPager viewPager = ((GalleryBaseBinding) extra).pager;
                        int nextPage = appGuideFragment.currentPage + 1;
                        viewPager.setCurrentItem(nextPage, true);
                    } else {
                        // A fragment that is no longer attached has no activity, and then nothing
                        // is popped.
                        FragmentActivity activity = appGuideFragment.getActivity();
                        androidx.navigation.NavController guideNavController = activity != null ? NavControllerProvider2.findNavController(activity) : null;
                        if (guideNavController != null) {
                            guideNavController.popBackStack();
                        }
                    }
                } else if (Intrinsics.areEqual(screenAction, SimpleAction.SECONDARY)) {
                    // SECONDARY leaves the guide at once, whatever page is showing.
                    FragmentActivity activity2 = appGuideFragment.getActivity();
                    androidx.navigation.NavController guideNavController2 = activity2 != null ? NavControllerProvider2.findNavController(activity2) : null;
                    if (guideNavController2 != null) {
                        guideNavController2.popBackStack();
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 13:
                String imprintHtml = (String) argument;
                WebView imprintWebView = ((AbstractWebBinding) target).mWebView;
                // Unlike kind 8, no base URL is given and the HTML is loaded unchanged.
                imprintWebView.loadDataWithBaseURL(null, imprintHtml, "text/html; charset=utf-8", "UTF-8", null);
                if (WebViewFeature.isFeatureSupported("VISUAL_STATE_CALLBACK")) {
                    ActionListener actionListener = new ActionListener(8, (ImprintFragment) extra);
                    WebViewCompat.postVisualStateCallback(imprintWebView, 0L, actionListener);
                }
                return unit;
            case 14:
                Throwable throwable = (Throwable) argument;
                ((android.os.Handler) target).removeCallbacks((Runnable) extra);
                return unit;
            case 15:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) argument;
                // Enter and exit are set to 0 while both pop animations are set to -1.
                navOptionsBuilder.anim(animBuilder -> {
                animBuilder.setEnter(0);
                animBuilder.setExit(0);
                animBuilder.setPopEnter(-1);
                animBuilder.setPopExit(-1);
                return unit;
                });
                androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) target;
                if (destination instanceof NavGraph) {
                    // The sequence starts with the destination itself and then walks each parent
                    // up to the root, ending when getParent returns null.
                    Iterator iterator = kotlin.sequences.SequencesKt.generateSequence(destination, androidx.navigation.NavDestination::getParent).iterator();
                    androidx.navigation.NavDestination parent;
                    androidx.navigation.NavDestination current;
                    // pop up to the start destination only when the current screen is not already inside this graph
                    do {
                        boolean hasNext = iterator.hasNext();
                        androidx.navigation.NavController controller = (androidx.navigation.NavController) extra;
                        if (!hasNext) {
                            // No parent matched the current destination's parent, so the
                            // navigation pops to the start node's id, not inclusive (navigation 2.3.5 saves no back stack state).
                            navOptionsBuilder.setPopUpTo(NavGraphs.findNode(controller.getGraph()).getId());
                            return unit;
                        }
                        parent = (androidx.navigation.NavDestination) iterator.next();
                        // The current destination is re-read on each step; when it is null the
                        // comparison is against null, which no element of the sequence matches, so
                        // the loop runs out and the popUpTo below is applied.
                        current = controller.getCurrentDestination();
                    } while (!Intrinsics.areEqual(parent, current != null ? current.getParent() : null));
                }
                return unit;
            case 17:
                Throwable error = (Throwable) argument;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) target;
                // A null error completes with the value from getCompleted(). A CancellationException goes to
                // setCancelled() so that it is reported separately from real failures, which go to setException().
                if (error != null) {
                    if (error instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(error);
                    }
                } else {
                    // getCompleted only returns for a Deferred that has already completed, so this
                    // path expects to run after the Deferred has finished without error.
                    completer.set(((Deferred) extra).getCompleted());
                }
                return unit;
            case 18:
                NavOptionsBuilder menuOptionsBuilder = (NavOptionsBuilder) argument;
                MenuItem menuItem = (MenuItem) target;
                // When none of the masked order bits are set, the back stack is cleared down to
                // the innermost start destination with no slide; otherwise the new screen slides
                // in from the right and nothing is popped.
                if ((menuItem.getOrder() & 196608) == 0) {
                    androidx.navigation.NavDestination node;
                    NavGraph graph;
                    // The loop follows start destinations through nested graphs until it reaches a
                    // node that is not a graph; for a root graph whose start is graph G, and G's
                    // start is screen S, node ends as S.
                    for (node = ((androidx.navigation.NavController) extra).getGraph(); node instanceof NavGraph; node = graph.findNode(graph.getStartDestination())) {
                        graph = (NavGraph) node;
                    }
                    // A graph whose start destination id is not found yields null here, which is
                    // reported as an exception rather than popping to an unknown id.
                    if (node == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    menuOptionsBuilder.setPopUpTo(node.getId());
                    NavAnimations.navigate(menuOptionsBuilder, SlideMode.NONE);
                } else {
                    NavAnimations.navigate(menuOptionsBuilder, SlideMode.SLIDE_IN_RIGHT);
                }
                return unit;
            case 19:
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) argument;
                ActivationApi authClient = ((DeviceRegistrar) target).authClient;
                // The activation response must carry a scope; a null scope throws before any
                // authentication call is made.
                String scope = ((com.evnorix.android.zenauthnext.response.ActivationResponse) extra).getScope();
                if (scope == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // The requested scope is the response's scope followed by two more space-separated
                // entries, and the authenticate result is returned directly instead of Unit.
                return authClient.authenticate("YOUR_CLIENT_ID", scope + " CHANNEL_MOBILE PERM_*", callback);
            case 20:
                ApiException apiException = (ApiException) argument;
                boolean tokenExpired = apiException instanceof TokenExpiredException;
                kotlin.coroutines.Continuation continuation = (kotlinx.coroutines.CancellableContinuation) target;
                // Token expiry is checked first so it reaches the continuation unchanged, while
                // any other non-null exception goes through toApiException; the continuation is
                // resumed exactly once per call.
                if (tokenExpired) {
                    continuation.resumeWith(kotlin.ResultKt.createFailure(apiException));
                } else if (apiException != null) {
                    Exception mapped = ((DeviceRegistrar) extra).toApiException(apiException);
                    continuation.resumeWith(kotlin.ResultKt.createFailure(mapped));
                } else {
                    // A null exception means success, and the continuation resumes with Unit.
                    continuation.resumeWith(unit);
                }
                return unit;
            default:
                // Every kind without its own case lands here, with target holding the slide mode
                // and extra a reference to earlier options.
                NavOptionsBuilder defaultOptionsBuilder = (NavOptionsBuilder) argument;
                NavAnimations.navigate(defaultOptionsBuilder, (SlideMode) target);
                // The reference is read at call time, so options assigned to it after this handler
                // was created are still picked up.
                NavOptions previousOptions = (NavOptions) ((kotlin.jvm.internal.Ref.ObjectRef) extra).element;
                if (previousOptions != null) {
                    // The earlier options' popUpTo id and inclusive flag are copied, so the new
                    // navigation clears the back stack the same way.
                    defaultOptionsBuilder.popUpTo(previousOptions.getPopUpTo(), popUpTo -> { popUpTo.setInclusive(previousOptions.isPopUpToInclusive()); return unit; });
                }
                return unit;
        }
    }
}
