/*
 * Groups many one-argument callbacks into one Function1 class. The constructor stores a kind
 * number and a target, and invoke switches on kind, casting both the argument and the target to
 * the types that case expects. Many kinds take an ErrorParams, wrap it in an event or state object
 * and post it to a stream held by a view model or repository. The screen-side kinds take such
 * events and turn them into navigation, dialogs, error display or view intents. Kinds 0, 26 and 27
 * instead serve collection printing, string gathering and future completion, and every kind but 0
 * returns Unit.INSTANCE.
 */
package app.collections;

import androidx.core.os.BundleKt;

import androidx.core.content.ContextCompat;


import app.core.FragmentNavigation;
import app.core.NavigationHelper;

import app.biometric.LoginSuccess;
import app.biometric.LoginFailure;
import app.biometric.LoginResult;
import app.biometric.WelcomeViewModel;
import app.biometric.NavigateBack;
import app.biometric.NavigateWelcome;
import app.biometric.EmptyHandler;
import app.biometric.NavigateError;
import app.biometric.NavigationAction;
import app.biometric.ActionNextCodeStatus;
import app.biometric.PrivacyViewModel;
import app.biometric.ActionWithTerms;
import app.biometric.ActionCodeAvailable;
import app.biometric.ActionSubmitResult;
import app.biometric.ActionDismiss;
import app.biometric.ActionBase;
import app.biometric.ActionTerms2;
import app.biometric.ActionWithCodeFlag;
import app.biometric.BiometricLoginAction;
import app.biometric.ErrorEvent;
import app.biometric.CipherEvent;
import app.biometric.LoginEvent;
import app.biometric.CodeValidated;
import app.biometric.ActionCancel;
import app.biometric.DealAction;

import app.benefit.loader.ContentLoadedEvent;
import app.benefit.loader.IntentEvent;
import app.benefit.loader.TermsSuccessEvent;
import app.benefit.loader.MessageEvent;
import app.benefit.loader.PromotionDetailViewModel;
import app.benefit.loader.PromotionLoadedEvent;
import app.benefit.loader.RedeemViewModel;
import app.benefit.loader.BenefitDetailFragment;
import app.benefit.loader.ErrorMessageEvent;
import app.benefit.loader.BenefitDialogFragment;
import app.benefit.loader.EmptyState;
import app.benefit.loader.ValueState;
import app.benefit.loader.ShowCodeState;
import app.benefit.loader.MessageState;
import app.benefit.loader.TermsFragment2;
import app.benefit.loader.ErrorHolder;
import app.benefit.loader.LoyaltyCardViewModel;
import app.benefit.loader.LoyaltyViewModel;
import app.benefit.loader.LoyaltyLoadedEvent;
import app.benefit.loader.TermsViewModel;
import app.benefit.loader.BenefitDetailViewModel;
import app.benefit.loader.LoyaltyEvent;
import app.benefit.loader.DetailEvent;
import app.benefit.loader.ViewState;

import app.dialogs.AlertDialogFragment;
import app.dialogs.ShowDetailsEvent;
import app.dialogs.ErrorAwareViewModel;
import app.dialogs.ReceiptViewModel;

import app.ui.binding.ActionButtonBaseBinding;

import app.factory.PlatformUtils;

import app.crashlytics.FirebaseCrashlytics;

import app.sheet.BaseFragment;

import app.error.ErrorParams;

import app.callbacks.MessageViewModel;
import app.callbacks.MessageErrorEvent;

import app.sync.SyncState;
import app.sync.SyncState;
import app.sync.SyncRepository;
import app.sync.SyncState;

import app.outage.OutageEvent;
import app.outage.OutageErrorEvent;
import app.outage.OpenUrlEvent;
import app.receiptflow.ReceiptFlowViewModel;

import slideanim.SlideMode;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.text.StringsKt;

import app.work.FutureAdapter;


import kotlin.NoWhenBranchMatchedException;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.renralia.MainActivity;
import de.renralia.R;
import de.renralia.ui.error.OfflineRefreshFragment;
import de.renralia.ui.error.outage.OutageFragment;
import de.renralia.ui.intro.ActivationSuccessFragment;
import de.renralia.ui.intro.FirstLoginFragment;
import de.renralia.ui.intro.ForgottenPasswordFragment;
import de.renralia.ui.intro.WelcomeDataProtectionFragment;
import de.renralia.ui.intro.WelcomeLocationFragment;
import de.renralia.ui.intro.WelcomeMessagesFragment;
import de.renralia.ui.loyalty.PromotionDetailFragment;
import de.renralia.ui.messages.MessageDetailFragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * The target is cast afresh on every call, so a kind paired with a target of another type fails
 * with ClassCastException only when invoke runs, not at construction.
 */
public final class EventLambda extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public EventLambda(int kind, Object target) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 to 28 have their own case; any other value, negative ones included, falls to the
        // default branch.
        switch (kind) {
            case 0:
                // Formats one element when a ReadOnlyList is printed: an element that is the list
                // itself (same reference) prints as "(this Collection)" so printing cannot recurse
                // forever, and a null element prints as "null" through String.valueOf.
                return arg == (ReadOnlyList)target ? "(this Collection)" : String.valueOf(arg);

            case 1:
                ErrorParams err1 = (ErrorParams)arg;
                var errorDispatcher = ((ErrorAwareViewModel) target).errorDispatcher;
                // Kind 1 wraps the error unchanged in a ShowDetailsEvent for the view model's
                // error dispatcher.
                errorDispatcher.postValue(new ShowDetailsEvent(err1));
                return Unit.INSTANCE;

            case 2:
                ErrorParams err2 = (ErrorParams)arg;
                var pdfState = ((ReceiptViewModel) target).pdfState;
                // Kind 2 uses the same ShowDetailsEvent wrapper, but posts it to the receipt view
                // model's pdfState.
                pdfState.postValue(new ShowDetailsEvent(err2));
                return Unit.INSTANCE;

            case 3:
                SyncState state = (SyncState)arg;
                // Intrinsics.areEqual is a null-safe equality, so a null state is neither RESYNC
                // nor DONE.
                boolean isBusy = Intrinsics.areEqual(state, SyncState.RESYNC);
                var offlineRefreshFragment = (OfflineRefreshFragment)target;
                if (isBusy) {
                    // RESYNC moves on to the resync screen with SlideMode.NONE.
                    FragmentNavigation.navigateAnimated(offlineRefreshFragment, new ActionOnlyNavDirections(R.id.action_offlineRefreshFragment_to_resyncFragment), SlideMode.NONE);
                } else {
                    // Any state other than RESYNC or DONE, null included, ends in
                    // NoWhenBranchMatchedException.
                    if (!Intrinsics.areEqual(state, SyncState.DONE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // DONE navigates to the offlineRefreshFragment destination id itself, without
                    // an animation mode.
                    FragmentNavigation.navigate(offlineRefreshFragment, new ActionOnlyNavDirections(R.id.offlineRefreshFragment));
                }
                return Unit.INSTANCE;

            case 4:
                ErrorParams err5 = (ErrorParams)arg;
                var events = ((SyncRepository) target).events;
                // Kind 4 ignores the error's contents and only reports SyncState.FAILED on the
                // repository's event stream.
                events.post(SyncState.FAILED);
                return Unit.INSTANCE;

            case 5:
                OutageEvent event5 = (OutageEvent)arg;
                // The flag means the event is an OutageErrorEvent; an OpenUrlEvent takes the other
                // branch, and any other type or null throws.
                boolean isFirst = event5 instanceof OutageErrorEvent;
                var outageFragment = (OutageFragment)target;
                if (isFirst) {
                    outageFragment.showError(((OutageErrorEvent)event5).error);
                } else {
                    if (!(event5 instanceof OpenUrlEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String url = ((OpenUrlEvent)event5).url;
                    // The URL opens through a generic VIEW intent, so whatever handles that URI
                    // scheme on the device receives it.
                    NavigationHelper.startIntent(outageFragment, new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
                return Unit.INSTANCE;

            case 6:
                Boolean visible = (Boolean)arg;
                ActionButtonBaseBinding binding = (ActionButtonBaseBinding)target;
                // true shows the button and false uses GONE so it takes no layout space; a null
                // Boolean fails on unboxing with NullPointerException.
                binding.button.setVisibility(visible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;

            case 7:
                ErrorParams err7 = (ErrorParams)arg;
                var state7 = (ReceiptFlowViewModel)target;
                var events7 = state7.events;
                // Kind 7 wraps the error in OutageErrorEvent, the type kind 5 passes to showError.
                events7.post(new OutageErrorEvent(err7));
                return Unit.INSTANCE;

            case 8:
                DealAction deal = (DealAction)arg;
                if (!(deal instanceof DealAction)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Kind 8 navigates for any DealAction; a null argument fails the instanceof test
                // and throws instead.
                ActionOnlyNavDirections nav8 = new ActionOnlyNavDirections(R.id.action_WDPFragment_to_firstLoginFragment);
                ActivationSuccessFragment fragment8 = (ActivationSuccessFragment)target;
                FragmentNavigation.navigate(fragment8, nav8);
                return Unit.INSTANCE;

            case 9:
                LoginEvent event9 = (LoginEvent)arg;
                boolean isCancel = event9 instanceof ActionCancel;
                var fragment9 = (FirstLoginFragment)target;
                if (isCancel) {
                    // A cancel request asks the user to confirm abandoning registration before
                    // anything happens.
                    AlertDialogFragment dialog9 = PlatformUtils.createDialog(0, 0, null, R.string.prompt_cancel_registration, null, R.string.button_yes, 0, 0, null, 0x3D7);
                    BaseFragment.showDialog(dialog9, fragment9, fragment9);
                } else if (event9 instanceof CodeValidated) {
                    // A validated code shows a confirmation with continue and cancel buttons
                    // instead of navigating straight away.
                    AlertDialogFragment dialog9 = PlatformUtils.createDialog(1, 0, null, R.string.prompt_code_validated, null, R.string.button_continue, R.string.button_cancel, 0, null, 0x396);
                    BaseFragment.showDialog(dialog9, fragment9, fragment9);
                } else if (event9 instanceof ActionWithCodeFlag) {
                    // The event's codeAvailable flag is carried into the biometric login
                    // directions.
                    FragmentNavigation.navigateAnimated(fragment9, new BiometricLoginAction(((ActionWithCodeFlag)event9).codeAvailable), SlideMode.NONE);
                } else if (event9 instanceof ErrorEvent) {
                    fragment9.showError(((ErrorEvent)event9).error);
                } else {
                    // Besides the four types above, only CipherEvent is accepted; its cipher is
                    // handed to the fragment's authenticate.
                    if (!(event9 instanceof CipherEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment9.authenticate(((CipherEvent)event9).cipher);
                }
                return Unit.INSTANCE;

            case 10:
                EmptyHandler empty10 = (EmptyHandler)arg;
                // Kind 10 accepts only the EmptyHandler singleton; anything else, null included,
                // throws.
                if (!Intrinsics.areEqual(empty10, EmptyHandler.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                AlertDialogFragment dialog10 = PlatformUtils.createDialog(1, 0, null, R.string.prompt_auth_required, null, R.string.button_next, R.string.button_back, 0, null, 0x396);
                var fragment10 = (ForgottenPasswordFragment)target;
                BaseFragment.showDialog(dialog10, fragment10, fragment10);
                return Unit.INSTANCE;

            case 11:
                ActionBase action11 = (ActionBase)arg;
                // Kind 11 handles four action types for the data protection screen, with the
                // dismiss singleton compared by equality and the rest by type.
                boolean isDismiss = Intrinsics.areEqual(action11, ActionDismiss.INSTANCE);
                var fragment11 = (WelcomeDataProtectionFragment)target;
                if (isDismiss) {
                    FragmentNavigation.navigateBack(fragment11);
                } else if (action11 instanceof ActionCodeAvailable) {
                    // requireActivity must be a MainActivity here, otherwise the cast throws
                    // ClassCastException.
                    FirebaseAnalytics analytics = ((MainActivity)fragment11.requireActivity()).firebaseAnalytics;
                    if (analytics == null) analytics = null;
                    // The same codeAvailable flag switches data collection on or off for both
                    // Analytics and Crashlytics before moving on to first login.
                    analytics.setAnalyticsCollectionEnabled(((ActionCodeAvailable)action11).codeAvailable);
                    FirebaseCrashlytics.getInstance().setCollectionEnabled(((ActionCodeAvailable)action11).codeAvailable);
                    FragmentNavigation.navigateAnimated(fragment11, new ActionOnlyNavDirections(R.id.action_WDPFragment_to_firstLoginFragment), SlideMode.NONE);
                } else if (action11 instanceof ActionWithTerms) {
                    // ActionTerms2 carries both the flag and the terms to the next screen.
                    FragmentNavigation.navigateAnimated(fragment11, new ActionTerms2(((ActionWithTerms)action11).codeAvailable, ((ActionWithTerms)action11).terms), SlideMode.NONE);
                } else {
                    if (!(action11 instanceof ActionSubmitResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment11.showError(((ActionSubmitResult)action11).result);
                }
                return Unit.INSTANCE;

            case 12:
                LoginResult result12 = (LoginResult)arg;
                boolean isSuccess = Intrinsics.areEqual(result12, LoginSuccess.INSTANCE);
                var fragment12 = (WelcomeLocationFragment)target;
                if (isSuccess) {
                    // Coarse and fine location are requested together in one launch.
                    String[] permissions12 = new String[2];
                    permissions12[0] = "android.permission.ACCESS_COARSE_LOCATION";
                    permissions12[1] = "android.permission.ACCESS_FINE_LOCATION";
                    fragment12.activityResultLauncher2.launch(permissions12);
                } else {
                    if (!(result12 instanceof LoginFailure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment12.showError(((LoginFailure)result12).error);
                }
                return Unit.INSTANCE;

            case 13:
                ErrorParams err13 = (ErrorParams)arg;
                var state13 = (WelcomeViewModel)target;
                var events13 = state13.events;
                // Kind 13 posts LoginFailure, the type kind 12 unwraps and passes to showError.
                events13.postValue(new LoginFailure(err13));
                return Unit.INSTANCE;

            case 14:
                NavigationAction action14 = (NavigationAction)arg;
                boolean isWelcome = action14 instanceof NavigateWelcome;
                var fragment14 = (WelcomeMessagesFragment)target;
                if (isWelcome) {
                    boolean hasNext = ((NavigateWelcome)action14).codeAvailable;
                    // The codeAvailable flag travels in ActionNextCodeStatus to the next screen.
                    FragmentNavigation.navigateAnimated(fragment14, new ActionNextCodeStatus(hasNext), SlideMode.NONE);
                } else if (Intrinsics.areEqual(action14, NavigateBack.INSTANCE)) {
                    // A back request asks for confirmation, offering to cancel or to finish.
                    AlertDialogFragment dialog14 = PlatformUtils.createDialog(1, 0, null, R.string.prompt_login_canceled, null, R.string.button_b_cancel, R.string.button_y_finish, 0, null, 0x396);
                    BaseFragment.showDialog(dialog14, fragment14, fragment14);
                } else {
                    if (!(action14 instanceof NavigateError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment14.showError(((NavigateError)action14).error);
                }
                return Unit.INSTANCE;

            case 15:
                ErrorParams err15 = (ErrorParams)arg;
                var state15 = (PrivacyViewModel)target;
                var events15 = state15.events;
                // Kind 15 posts NavigateError, the type kind 14 passes to showError.
                events15.postValue(new NavigateError(err15));
                return Unit.INSTANCE;

            case 16:
                LoyaltyEvent event16 = (LoyaltyEvent)arg;
                // Kind 16 handles three event types; unlike most other kinds, any other
                // LoyaltyEvent is ignored without throwing.
                boolean isSuccess16 = event16 instanceof ContentLoadedEvent;
                var fragment16 = (BenefitDetailFragment)target;
                if (isSuccess16) {
                    fragment16.displayError(((ContentLoadedEvent)event16).terms);
                } else if (event16 instanceof IntentEvent) {
                    NavigationHelper.startIntent(fragment16, ((IntentEvent)event16).intent);
                } else if (event16 instanceof ErrorMessageEvent) {
                    var errorEvent = (ErrorMessageEvent)event16;
                    // If no ClipboardManager is available, nothing is copied and no toast is
                    // shown.
                    ClipboardManager clipboard = ContextCompat.getSystemService(fragment16.requireContext(), ClipboardManager.class);
                    if (clipboard != null) {
                        // The clip gets an empty label, and only the message text is copied.
                        clipboard.setPrimaryClip(ClipData.newPlainText("", errorEvent.message));
                        Toast.makeText(fragment16.getContext(), fragment16.getString(R.string.action_copy_to_clipboard), Toast.LENGTH_SHORT).show();
                    }
                }
                return Unit.INSTANCE;

            case 17:
                ErrorParams err17 = (ErrorParams)arg;
                var state17 = (BenefitDetailViewModel)target;
                var events17 = state17.events;
                // Kind 17 posts ContentLoadedEvent, which kind 16 passes to displayError.
                events17.postValue(new ContentLoadedEvent(err17));
                return Unit.INSTANCE;

            case 18:
                ViewState state18 = (ViewState)arg;
                // The EmptyState singleton means loading failed, so it shows a failure dialog with
                // next and back buttons.
                boolean isEmpty18 = Intrinsics.areEqual(state18, EmptyState.INSTANCE);
                var dialog18 = (BenefitDialogFragment)target;
                if (isEmpty18) {
                    AlertDialogFragment alert18 = PlatformUtils.createDialog(1, R.string.title_benefits, null, R.string.message_load_benefits_failed, null, R.string.button_next, R.string.button_back, 0, null, 0x394);
                    BaseFragment.showDialog(alert18, dialog18, dialog18);
                } else if (state18 instanceof ValueState) {
                    dialog18.displayError(((ValueState)state18).value);
                } else if (state18 instanceof ShowCodeState) {
                    // The request code tells the detail screen which code type it shows: a
                    // one-time code gives 3, any other gives 2.
                    int codeType = ((ShowCodeState)state18).detail.getOneTimeCode() ? 3 : 2;
                    BenefitDetailFragment fragment18 = new BenefitDetailFragment();
                    Pair[] params18 = new Pair[3];
                    // The new detail fragment gets the request code, the detail object and the
                    // oneTimeCode value under fixed keys.
                    params18[0] = new Pair("request_code", codeType);
                    params18[1] = new Pair("detail", ((ShowCodeState)state18).detail);
                    params18[2] = new Pair("data", ((ShowCodeState)state18).oneTimeCode);
                    fragment18.setArguments(BundleKt.bundleOf(params18));
                    BaseFragment.showDialog(fragment18, dialog18, dialog18);
                } else {
                    if (!(state18 instanceof MessageState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Pair[] params19 = new Pair[1];
                    // The state's message is passed to the terms fragment as its termsId.
                    String termsId = ((MessageState)state18).message;
                    TermsFragment2 fragment19 = new TermsFragment2();
                    params19[0] = new Pair("termsId", termsId);
                    fragment19.setArguments(BundleKt.bundleOf(params19));
                    BaseFragment.showDialog(fragment19, dialog18, dialog18);
                }
                return Unit.INSTANCE;

            case 19:
                ErrorParams err20 = (ErrorParams)arg;
                var state20 = (LoyaltyCardViewModel)target;
                var events20 = state20.events;
                // Kind 19 posts ValueState, which kind 18 passes to displayError.
                events20.postValue(new ValueState(err20));
                return Unit.INSTANCE;

            case 20:
                ErrorHolder holder21 = (ErrorHolder)arg;
                var fragment21 = (TermsFragment2)target;
                // Kind 20 unwraps the ErrorHolder that kind 21 posts and hands its value to
                // displayError.
                fragment21.displayError(holder21.value);
                return Unit.INSTANCE;

            case 21:
                ErrorParams err22 = (ErrorParams)arg;
                var state22 = (TermsViewModel)target;
                state22.updates.postValue(new ErrorHolder(err22));
                return Unit.INSTANCE;

            case 22:
                ErrorParams err23 = (ErrorParams)arg;
                var state23 = (LoyaltyViewModel)target;
                // Kind 22 wraps the error in LoyaltyLoadedEvent for the loyalty view model's
                // updates.
                state23.updates.postValue(new LoyaltyLoadedEvent(err23));
                return Unit.INSTANCE;

            case 23:
                DetailEvent event24 = (DetailEvent)arg;
                boolean isTerms = event24 instanceof TermsSuccessEvent;
                var fragment24 = (PromotionDetailFragment)target;
                if (isTerms) {
                    // The terms are shown and then the screen navigates back at once, in that
                    // order.
                    fragment24.displayError(((TermsSuccessEvent)event24).terms);
                    FragmentNavigation.navigateBack(fragment24);
                } else {
                    if (!(event24 instanceof MessageEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String url24 = ((MessageEvent)event24).message;
                    if (url24.startsWith("app.example://benefits?benefit_id=")) {
                        Pair[] params25 = new Pair[2];
                        String benefitId = StringsKt.removePrefix(url24, "app.example://benefits?benefit_id=");
                        BenefitDialogFragment fragment25 = new BenefitDialogFragment();
                        // Request code 1 marks a dialog opened by benefit id, unlike 2 and 3 set
                        // in kind 18.
                        params25[0] = new Pair("request_code", 1);
                        params25[1] = new Pair("benefitId", benefitId);
                        fragment25.setArguments(BundleKt.bundleOf(params25));
                        BaseFragment.showDialog(fragment25, fragment24, fragment24);
                    } else {
                        // Any other URL goes to an external VIEW intent.
                        NavigationHelper.startIntent(fragment24, new Intent("android.intent.action.VIEW", Uri.parse(url24)));
                    }
                }
                return Unit.INSTANCE;

            case 24:
                ErrorParams err26 = (ErrorParams)arg;
                var state26 = (PromotionDetailViewModel)target;
                var updates26 = state26.updates;
                // Kind 24 posts TermsSuccessEvent, which kind 23 passes to displayError before
                // navigating back.
                updates26.postValue(new TermsSuccessEvent(err26));
                return Unit.INSTANCE;

            case 25:
                ErrorParams err27 = (ErrorParams)arg;
                var state27 = (RedeemViewModel)target;
                var events27 = state27.events;
                // Kind 25 wraps the error in PromotionLoadedEvent for the redeem view model's
                // events.
                events27.postValue(new PromotionLoadedEvent(err27));
                return Unit.INSTANCE;

            case 26:
                String event28 = (String)arg;
                ArrayList list28 = (ArrayList)target;
                // Kind 26 appends each string it receives to the target list, in call order.
                list28.add(event28);
                return Unit.INSTANCE;

            case 27:
                Throwable err29 = (Throwable)arg;
                var state29 = (FutureAdapter)target;
                // A null throwable means normal completion, which requires the future to be done
                // already; otherwise it throws IllegalArgumentException.
                if (err29 == null) {
                    if (!(state29.future.isDone())) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (err29 instanceof CancellationException) {
                    // Cancellation is passed on with cancel(true), which allows interrupting a
                    // running task.
                    state29.future.cancel(true);
                } else {
                    // One level of wrapping is removed: a throwable with a cause fails the future
                    // with that cause, and one without fails it with itself.
                    state29.future.setException(err29.getCause() == null ? err29 : err29.getCause());
                }
                return Unit.INSTANCE;

            case 28:
                MessageErrorEvent event29 = (MessageErrorEvent)arg;
                // Kind 28 shows the event's error only when the argument is a non-null
                // MessageErrorEvent.
                if (event29 instanceof MessageErrorEvent) {
                    ErrorParams message30 = ((MessageErrorEvent)event29).error;
                    MessageDetailFragment fragment30 = (MessageDetailFragment)target;
                    fragment30.showError(message30);
                }
                return Unit.INSTANCE;

            default:
                ErrorParams err30 = (ErrorParams)arg;
                var state30 = (MessageViewModel)target;
                var holder30 = state30.stateHolder;
                // The default kind wraps the error in MessageErrorEvent, the type kind 28 passes
                // to showError.
                holder30.post(new MessageErrorEvent(err30));
                return Unit.INSTANCE;
        }
    }
}
