/*
 * Single callback class whose behavior is picked by kind, with the target cast to the type that
 * kind expects. Kinds 0, 5, 6, 7 and 9 react to results in fragments, kind 1 posts errors onto
 * MainViewModel's event bus, and every other kind closes swiped mail rows after a paging refresh.
 * Each branch returns Unit. A target of the wrong type for its kind fails with ClassCastException,
 * and an event subtype that no branch handles throws NoWhenBranchMatchedException.
 */
package app.events;

import kotlin.Pair;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import app.core.FragmentNavigation;

import app.transactions.DatePickerEvent;
import app.transactions.SendReceiptsViewModel;
import app.transactions.TransactionEvent;
import app.transactions.TransactionSelected;

import app.factory.PlatformUtils;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.SelfRemovingObserver;

import app.error.ErrorParams;

import app.rootcheck2.ActionDataProtection;
import app.rootcheck2.ActionDataProtectionAlt;
import app.rootcheck2.ActionDeviceRooted;
import app.rootcheck2.ActionWelcomeTerms;
import app.rootcheck2.ActionWelcomeTermsAlt;
import app.rootcheck2.ArgsEvent;
import app.rootcheck2.ArgsState;
import app.rootcheck2.CipherState;
import app.rootcheck2.ConfirmedEvent;
import app.rootcheck2.ConfirmedState;
import app.rootcheck2.ConsentGrantedEvent;
import app.rootcheck2.ExitState;
import app.rootcheck2.RootEvent;
import app.rootcheck2.RootOutcome;
import app.rootcheck2.RootedEvent;
import app.rootcheck2.RootedState;
import app.rootcheck2.ScreenState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;



import logging.AppLog;

import de.renralia.MainActivity;
import de.renralia.core.ui.view.SwipeRevealLayout;
import de.renralia.ui.settings.notifications.NotificationsFragment;
import de.renralia.ui.start.DeviceRootedFragment;
import de.renralia.ui.start.SplashFragment;
import de.renralia.ui.transactions.SendReceiptsFragment;

import talriza.MailAdapter;

import androidx.databinding.ViewDataBinding;


import app.sheet.BaseFragment;

import kotlin.NoWhenBranchMatchedException;

import androidx.navigation.ActionOnlyNavDirections;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import android.view.View;



import androidx.paging.LoadState.NotLoading;
import androidx.paging.CombinedLoadStates;


public final class EventDispatcher extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; any value without its own case falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the branch; its runtime type must match the kind, for example a MainViewModel
     * for kind 1.
     */
    public final Object target;

    public EventDispatcher(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Long defaultsInterval = null;
        final var returnValue = Unit.INSTANCE;
        final var receiver = this.target;
        switch (this.kind) {
            case 0:
                final var errorParams = (ResultWrapper) obj;
                // The cast lets null through, so this check turns a null event into
                // NoWhenBranchMatchedException before anything reaches showError.
                if (!(errorParams instanceof ResultWrapper)) {
                    throw new NoWhenBranchMatchedException();
                }
                var result2 = errorParams.value;
                ((NotificationsFragment) receiver).showError(result2);
                return returnValue;
            case 1:
                // Kind 1 is the dispatcher MainViewModel.onFailure builds; each error is wrapped
                // in a new ResultWrapper and set on the event bus.
                final var params = (ErrorParams) obj;
                ((MainViewModel) receiver).eventBus.setValue(new ResultWrapper(params));
                return returnValue;
            case 5:
                final var result3 = (RootEvent) obj;
                // The two singleton outcomes, pending and complete, are matched by equality first;
                // the remaining outcomes are told apart by subtype.
                boolean isPending = Objects.equals(result3, RootOutcome.pending);
                final BaseToolbarFragment baseToolbarFragment = (DeviceRootedFragment) receiver;
                if (isPending) {
                    // The dialog is built from fixed resource ids and shown with this fragment
                    // passed as both owner arguments.
                    final var dialog = PlatformUtils.createDialog(1, 0, null, 2132017574, null, 2132017364, 2132017360, 0, null, 918);
                    BaseFragment.showDialog(dialog, baseToolbarFragment, baseToolbarFragment);
                } else if (Objects.equals(result3, RootOutcome.complete)) {
                    // The complete outcome leaves through the same navigation action id as the
                    // exit state of kind 6.
                    final var navAction = new ActionOnlyNavDirections(2131361896);
                    FragmentNavigation.navigate(baseToolbarFragment, navAction);
                } else if (result3 instanceof ConfirmedEvent) {
                    final var confirmedEvent = (ConfirmedEvent) result3;
                    // The confirmed event's two flags are carried into the welcome-terms
                    // navigation arguments.
                    final var actionWelcomeTerms = new ActionWelcomeTerms(confirmedEvent.codeAvailable, confirmedEvent.rooted);
                    FragmentNavigation.navigate(baseToolbarFragment, actionWelcomeTerms);
                } else if (result3 instanceof RootedEvent) {
                    final var actionDataProtection = new ActionDataProtection(((RootedEvent) result3).rooted);
                    FragmentNavigation.navigate(baseToolbarFragment, actionDataProtection);
                } else {
                    // Any outcome not matched above must be an ArgsEvent, whose args are shown as
                    // an error; anything else throws.
                    if (!(result3 instanceof ArgsEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    baseToolbarFragment.showError(((ArgsEvent) result3).args);
                }
                return returnValue;
            case 6:
                final var result4 = (ScreenState) obj;
                final var companion2 = AppLog.logger;
                // Every incoming state is logged at debug level before it is handled.
                companion2.debug("action: " + result4);
                final var screenState = ExitState.exit;
                boolean isExit = Objects.equals(result4, screenState);
                final var splashFragment = (SplashFragment) receiver;
                if (isExit) {
                    final var navAction = new ActionOnlyNavDirections(2131361896);
                    FragmentNavigation.navigate(splashFragment, navAction);
                } else if (result4 instanceof ConsentGrantedEvent) {
                    final var consentGrantedEvent = (ConsentGrantedEvent) result4;
                    // All three flags of the consent event are passed on to the rooted-device
                    // destination.
                    final var actionDeviceRooted = new ActionDeviceRooted(consentGrantedEvent.enabled, consentGrantedEvent.primary, consentGrantedEvent.secondary);
                    FragmentNavigation.navigate(splashFragment, actionDeviceRooted);
                } else if (result4 instanceof ArgsState) {
                    splashFragment.showError(((ArgsState) result4).args);
                } else if (result4 instanceof ConfirmedState) {
                    final var confirmedState = (ConfirmedState) result4;
                    // Same handling as ConfirmedEvent in kind 5, but through the alternate action
                    // types.
                    final var actionWelcomeTermsAlt = new ActionWelcomeTermsAlt(confirmedState.codeAvailable, confirmedState.rooted);
                    FragmentNavigation.navigate(splashFragment, actionWelcomeTermsAlt);
                } else if (result4 instanceof RootedState) {
                    final var actionDataProtectionAlt = new ActionDataProtectionAlt(((RootedState) result4).rooted);
                    FragmentNavigation.navigate(splashFragment, actionDataProtectionAlt);
                } else {
                    // Last accepted state: its cipher is handed to authenticate, and any other
                    // state throws.
                    if (!(result4 instanceof CipherState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    splashFragment.authenticate(((CipherState) result4).cipher);
                }
                return returnValue;
            case 7:
                // A null value fails on unboxing with NullPointerException.
                boolean isLoading = ((Boolean) obj).booleanValue();
                BaseToolbarFragment baseToolbarFragment2 = (BaseToolbarFragment) receiver;
                // Loading started: with an indicator the status bar is hidden and the loading view
                // shown; without one the status bar is shown, the reverse of the finished case
                // below.
                if (isLoading) {
                    if (baseToolbarFragment2.hasLoadingIndicator()) {
                        ((MainActivity) baseToolbarFragment2.hostActivity()).setStatusBarVisible(false);
                        View view3 = baseToolbarFragment2.loadingView;
                        // When loadingView is null, only the status bar changes.
                        if (view3 != null) {
                            view3.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((MainActivity) baseToolbarFragment2.hostActivity()).setStatusBarVisible(true);
                    }
                    // Only the start path notifies FragmentNavigation; the finished path returns
                    // without it.
                    FragmentNavigation.onLoadingStarted(baseToolbarFragment2);
                    return returnValue;
                }
                // Loading finished: the content binding applies its pending bindings first. With
                // an indicator the status bar is shown again; without one it is hidden.
                ViewDataBinding baseAdapter = baseToolbarFragment2.adapter;
                if (baseAdapter != null) {
                    baseAdapter.executePendingBindings();
                }
                if (baseToolbarFragment2.hasLoadingIndicator()) {
                    ((MainActivity) baseToolbarFragment2.hostActivity()).setStatusBarVisible(true);
                    View view4 = baseToolbarFragment2.loadingView;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                } else {
                    ((MainActivity) baseToolbarFragment2.hostActivity()).setStatusBarVisible(false);
                }
                return returnValue;
            case 9:
                TransactionEvent datePickerEvent2 = (TransactionEvent) obj;
                // The first three events are singletons matched by equality; a selected
                // transaction is matched by subtype.
                boolean isDismissed = Objects.equals(datePickerEvent2, DatePickerEvent.dismissed);
                final var sendReceiptsFragment = (SendReceiptsFragment) receiver;
                if (isDismissed) {
                    var alertDialog = PlatformUtils.createDialog(0, 0, null, 2132017716, null, 2132017388, 0, 0, null, 983);
                    BaseFragment.showDialog(alertDialog, sendReceiptsFragment, sendReceiptsFragment);
                } else if (Objects.equals(datePickerEvent2, DatePickerEvent.pickFromDate)) {
                    var alertDialog2 = PlatformUtils.createDialog(1, 0, null, 2132017719, null, 2132017388, 0, 0, null, 982);
                    BaseFragment.showDialog(alertDialog2, sendReceiptsFragment, sendReceiptsFragment);
                } else if (Objects.equals(datePickerEvent2, DatePickerEvent.pickToDate)) {
                    // A one-entry bundle with clear_selection set to true is handed to the
                    // observer together with the parent fragment manager.
                    final var arr = new Pair[1];
                    arr[0] = new Pair("clear_selection", Boolean.TRUE);
                    final var bundle = BundleKt.bundleOf(arr);
                    final var xActivity = sendReceiptsFragment.getParentFragmentManager();
                    final var observer = new SelfRemovingObserver(xActivity, bundle);
                    // The listener is added before navigating back, so it is already registered
                    // when navigateBack changes the back stack.
                    xActivity.addOnBackStackChangedListener(observer);
                    FragmentNavigation.navigateBack(sendReceiptsFragment);
                } else {
                    if (!(datePickerEvent2 instanceof TransactionSelected)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Marks the email as valid on the fragment's view model, then passes the
                    // selected transaction to showError.
                    SendReceiptsViewModel sendReceiptsViewModel2 = (SendReceiptsViewModel) sendReceiptsFragment.viewModel.getValue();
                    sendReceiptsViewModel2.emailValid.setValue(Boolean.TRUE);
                    sendReceiptsFragment.showError(((TransactionSelected) datePickerEvent2).transaction);
                }
                return returnValue;
            default:
                // Every kind without its own case lands here, so its target must be a MailAdapter.
                final var result10 = (CombinedLoadStates) obj;
                // Only a refresh that is not loading closes rows; while the refresh is loading or
                // has failed, nothing changes.
                if (result10.getRefresh() instanceof NotLoading) {
                    final var swipeStateStore = ((MailAdapter) receiver).swipeStates;
                    // Entries map an email string to an integer swipe state; the raw casts rely on
                    // those types and throw ClassCastException otherwise.
                    for (Map.Entry next15 : (Set<Map.Entry>) swipeStateStore.states.entrySet()) {
                        final var email = (String) next15.getKey();
                        int value = ((Number) next15.getValue()).intValue();
                        // only states 2 and 3 leave a layout swiped open
                        if (value != 2 && value != 3) {
                            continue;
                        }
                        final var layout = (SwipeRevealLayout) swipeStateStore.layouts.get(email);
                        // A swipe state with no stored layout is skipped.
                        if (layout != null) {
                            layout.close(true);
                        }
                    }
                    return returnValue;
                }
                return returnValue;
        }
    }
}
