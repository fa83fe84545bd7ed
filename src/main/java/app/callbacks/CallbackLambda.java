/*
 * Dispatches one of many single-argument callbacks, chosen by the integer kind fixed at
 * construction. invoke switches on kind and casts both target and the argument to the types that
 * branch expects. The branch then updates a view-model stream, feeds a list adapter, navigates,
 * shows a dialog, builds a browser intent, configures Koin or returns a substring. Every branch
 * returns Unit except kind 7, which returns a String. Several branches accept only a closed set of
 * event values and throw NoWhenBranchMatchedException when the argument fits none of them, and a
 * target or argument of the wrong runtime type fails with ClassCastException at the cast.
 */
package app.callbacks;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import app.coroutines.CoroutineLauncher;
import androidx.core.os.BundleKt;

import org.koin.android.ext.koin.KoinExtKt;



import app.api.AppModule;
import app.biometric3.BaseToolbarFragment;
import app.biometric2.ActionCheck;
import app.biometric2.ActionData;
import app.biometric2.ActionNone;
import app.biometric2.BiometricAction;
import app.biometric2.ActionDismiss;
import app.biometric2.BiometricSetupViewModel;
import app.biometric2.CipherReady;
import app.biometric2.CipherStep;
import app.biometric2.CipherEvent;
import app.biometric2.FailedAction;
import app.biometric2.StoreLauncher;
import app.carwash.flow.ActionCarwash;
import app.carwash.flow.ActionPrepaid;
import app.carwash.flow.CarWashPurchase;
import app.carwash.flow.GasPumpPurchase;
import app.carwash.flow.PaymentResultEvent;
import app.carwash.flow.FlowEvent;
import app.carwash.flow.PostpayNavigationAction;
import app.carwash.flow.PostpayNavigationActions;
import app.carwash.flow.ActionEmpty;
import app.carwash.flow.ProductsViewModel;
import app.carwash.flow.PaymentResultReceived;
import app.carwash.flow.PostpayNavigationAction;
import app.core.NavControllerProvider2;
import app.core.NavigationHelper;
import app.core.NavControllerProvider;
import app.core.NavigationHelper;
import app.dashboard.adapter.WidgetOrderCallback;
import app.di.ModuleRegistry;
import app.di2.AppQualifiers;
import app.dialogs.AlertDialogFragment;
import app.dialogs.AlertDialogFragment;
import app.error.ErrorParams;
import app.logcat.StateHolder;
import app.factory.ModuleHolder;
import app.factory.PlatformUtils;
import app.links.LinkRequest;
import app.modules.FeatureModules;
import app.api.ApiException;
import app.pin.ActionNext;
import app.pin.CancelAction;
import app.pin.CodeState;
import app.pin.CodeStates;
import app.pin.PayloadEvent;
import app.pin.ErrorState;
import app.pin.IdleState;
import app.pin.InvalidCodeState;
import app.pin.NavAction;
import app.pin.ErrorState;
import app.pin.ProceedAction;
import app.pin.ScreenState;
import app.pin.ValidCodeState;
import app.settings.ActionEvent;
import app.settings.BaseEvent;
import app.settings.BaseEvent;
import app.settings.DeleteContentEvent;
import app.settings.ErrorAction;
import app.events.ResultWrapper;
import app.settings.BaseAction;
import app.settings.EmptyAction;
import app.settings.ErrorEvent;
import app.settings.ResultAction;
import app.settings.LicencesUiState;
import app.settings.LicencesViewModel;
import app.settings.LinkEvent;
import app.settings.ResultAction;
import app.sheet.MessageDialogs;
import app.dialogs.MessageFragment;
import app.core.FragmentNavigation;
import app.ui.list.MainListAdapter;
import app.ui.list2.ItemAdapter;

import android.app.ActivityOptions;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import de.renralia.App;
import de.renralia.MainActivity;
import de.renralia.ui.carwash.model.CarWashProducts;
import de.renralia.ui.model.GasPumpAllocation;
import de.renralia.ui.payments.CarWashProductsFragment;
import de.renralia.ui.payments.PostpayFailedFragment;
import de.renralia.ui.payments.QrScannerFragment;
import de.renralia.ui.settings.AboutAppFragment;
import de.renralia.ui.settings.ChangeLanguageFragment;
import de.renralia.ui.settings.DeleteContentFragment;
import de.renralia.ui.settings.ImprintFragment;
import de.renralia.ui.settings.OpenSourceLicencesFragment;
import de.renralia.ui.settings.changebiometrics.BiometricsFragment;
import de.renralia.ui.settings.changebiometrics.ChangeBiometricsFragment;
import de.renralia.ui.settings.changecode.ChangeCodeCurrentCodeFragment;
import de.renralia.ui.settings.changecode.ChangeCodeNewCodeFragment;
import de.renralia.ui.settings.changecode.ChangeCodeSuccessFragment;
import de.renralia.ui.settings.dashboard.DashboardSettingsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Groups several single-argument callbacks; {@code kind} selects which one runs on {@code target}.
 */
public final class CallbackLambda extends Lambda implements Function1 {
    /**
     * Fixed per instance and read afresh on each invoke; kinds with no case of their own fall to
     * the default branch.
     */
    public final int kind;
    /**
     * Cast on every call to the type the chosen branch needs, so an instance must be built with a
     * target that fits its kind.
     */
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes exactly one
        // argument, matching Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 10 assigns navController and only kind 13 assigns options; starting both at
        // null lets those branches skip their calls when nothing was found or built.
        androidx.navigation.NavController navController = null;
        ActivityOptions options = null;
        switch (kind) {
            case 0:
                {
                    // The error is wrapped, not inspected, and set on the view model's events, so
                    // observers receive it as a ResultWrapper.
                    ErrorParams errorParams = (ErrorParams) obj;
                    ((MainViewModel) target).events.setValue(new ResultWrapper(errorParams));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The exception goes unchanged to the wrapped function, and that function's
                    // own return value is discarded in favour of Unit.
                    ApiException exception = (ApiException) obj;
                    ((Function1) target).invoke(exception);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PaymentResultEvent event = (PaymentResultEvent) obj;
                    if (!(event instanceof PaymentResultEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Only the result carried by the event reaches handlePurchaseState; the event
                    // itself is not passed on.
                    ErrorParams result = event.result;
                    ((CarWashProductsFragment) target).handlePurchaseState(result);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Publishes on the view model's subscriptions the same PaymentResultEvent type
                    // that kind 3 unpacks, with the error wrapped unchanged.
                    ErrorParams errorParams = (ErrorParams) obj;
                    ((ProductsViewModel) target).subscriptions.setValue(new PaymentResultEvent(errorParams));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ActionEmpty action = (ActionEmpty) obj;
                    // back, done and close are matched by equals and each lead to a distinct
                    // destination id, while any other action throws. Every branch looks the
                    // controller up from the fragment and navigates with an empty Bundle and no
                    // navigation options.
                    boolean isBack = Intrinsics.areEqual(action, PostpayNavigationActions.back);
                    PostpayFailedFragment fragment = (PostpayFailedFragment) target;
                    if (isBack) {
                        androidx.navigation.NavController controller = NavControllerProvider.findNavController(fragment);
                        Bundle bundle = new Bundle();
                        // Dereferences the controller so that a null lookup fails here with
                        // NullPointerException rather than inside navigate.
                        controller.getClass();
                        controller.navigate(2131361905, bundle, null);
                    } else if (Intrinsics.areEqual(action, PostpayNavigationActions.done)) {
                        androidx.navigation.NavController controller = NavControllerProvider.findNavController(fragment);
                        Bundle bundle = new Bundle();
                        controller.getClass();
                        controller.navigate(2131361925, bundle, null);
                    } else {
                        if (!Intrinsics.areEqual(action, PostpayNavigationActions.close)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        androidx.navigation.NavController controller = NavControllerProvider.findNavController(fragment);
                        Bundle bundle = new Bundle();
                        controller.getClass();
                        controller.navigate(2131361864, bundle, null);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    FlowEvent event = (FlowEvent) obj;
                    QrScannerFragment fragment = (QrScannerFragment) target;
                    // getClass only forces a null check on the fragment, failing fast with
                    // NullPointerException.
                    fragment.getClass();
                    // The two singleton values are matched by equals and the remaining three by
                    // type; an event matching none of the five throws.
                    if (Intrinsics.areEqual(event, PostpayNavigationAction.done)) {
                        MessageFragment.showDialog(MessageDialogs.newInstance(2132017711), fragment, fragment);
                    } else if (Intrinsics.areEqual(event, PostpayNavigationAction.DONE)) {
                        fragment.showMessage(fragment.getString(2132017710));
                    } else if (event instanceof GasPumpPurchase) {
                        GasPumpAllocation gasPumpAllocation = ((GasPumpPurchase) event).gasPumpAllocation;
                        // Each purchase type carries its payload into a typed navigation action,
                        // with FragmentNavigation.NONE as the third argument on both routes.
                        NavigationHelper.navigate(fragment, new ActionPrepaid(gasPumpAllocation), FragmentNavigation.NONE);
                    } else if (event instanceof CarWashPurchase) {
                        CarWashProducts carWashProducts = ((CarWashPurchase) event).carWashProducts;
                        NavigationHelper.navigate(fragment, new ActionCarwash(carWashProducts), FragmentNavigation.NONE);
                    } else {
                        if (!(event instanceof PaymentResultReceived)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // PaymentResultReceived hands only its error field on to the fragment.
                        fragment.handlePurchaseState(((PaymentResultReceived) event).error);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) obj;
                    // subSequence takes an exclusive end, so last + 1 keeps the character at index
                    // last; with first = 2 and last = 4 on "abcdefg" the result is "cde".
                    int end = range.getLast() + 1;
                    int start = range.getFirst();
                    // An empty range such as 3..2 gives start 3 and end 3, so the result is an
                    // empty string. A range past the text length, or a negative first, makes
                    // subSequence throw IndexOutOfBoundsException.
                    return ((CharSequence) target).subSequence(start, end).toString();
                }
            case 8:
                {
                    if (!((ActionEvent) obj instanceof ActionEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AlertDialogFragment dialog = new AlertDialogFragment();
                    // Four keyed pairs become the dialog arguments: request code 0, a message
                    // resource id, a null under message_string, and a positive-button resource id.
                    Pair[] pairs = new Pair[4];
                    Integer requestCode = 0;
                    pairs[0] = new Pair("request_code", requestCode);
                    Integer message = 2132017808;
                    pairs[1] = new Pair("message", message);
                    pairs[2] = new Pair("message_string", null);
                    Integer positiveButton = 2132017388;
                    pairs[3] = new Pair("positive_button", positiveButton);
                    // bundleOf puts each pair under its key and stores the null as a null value,
                    // so the message_string key is still present.
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show((AboutAppFragment) target);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Kinds 9 and 16 and the default branch differ only in the adapter type cast
                    // from target; each passes the list to submitList as received.
                    List list = (List) obj;
                    ((ItemAdapter) target).submitList(list);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    BaseAction event = (BaseAction) obj;
                    // EmptyAction.instance, matched by equals, recreates the activity and then
                    // steps back once. ErrorAction passes its result to handlePurchaseState, and
                    // any other action throws.
                    boolean isResult = Intrinsics.areEqual(event, EmptyAction.instance);
                    ChangeLanguageFragment fragment = (ChangeLanguageFragment) target;
                    if (isResult) {
                        // recreate() runs before any navigation. When getActivity() returns null,
                        // navController stays null and navigateUp() is skipped.
                        fragment.requireActivity().recreate();
                        // requireActivity above throws IllegalStateException when the fragment has
                        // no host activity, so a detached fragment never reaches this lookup.
                        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            navController = NavControllerProvider2.findNavController(activity);
                        }
                        if (navController != null) {
                            navController.navigateUp();
                        }
                    } else {
                        if (!(event instanceof ErrorAction)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fragment.handlePurchaseState(((ErrorAction) event).result);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Only the confirmDeletion value is accepted; anything else throws before any
                    // dialog is built.
                    if (!Intrinsics.areEqual((DeleteContentEvent) obj, DeleteContentEvent.confirmDeletion)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // createDialog takes ten positional arguments. The builds here and in kind
                    // 20's ValidCodeState branch pass 1 first and 918 last. Kind 18 and kind 20's
                    // InvalidCodeState branch pass 0 first, with 981 and 983 last.
                    AlertDialogFragment dialog = PlatformUtils.createDialog(1, 0, null, 2132017775, null, 2132017414, 2132017387, 0, null, 918);
                    DeleteContentFragment fragment = (DeleteContentFragment) target;
                    MessageFragment.showDialog(dialog, fragment, fragment);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    BaseEvent event = (BaseEvent) obj;
                    // LinkEvent navigates up and ErrorEvent reports its result. Unlike most event
                    // branches here, any other BaseEvent is ignored rather than throwing.
                    boolean isLink = event instanceof LinkEvent;
                    BaseToolbarFragment fragment = (ImprintFragment) target;
                    if (isLink) {
                        NavigationHelper.navigateUp(fragment);
                    } else if (event instanceof ErrorEvent) {
                        fragment.handlePurchaseState(((ErrorEvent) event).result);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Builds a Custom Tabs view intent for the requested link
                    LinkRequest linkRequest = (LinkRequest) obj;
                    androidx.fragment.app.Fragment fragment = (OpenSourceLicencesFragment) target;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so no intent is built in that case.
                    Context context = fragment.requireContext();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Both colors come from the same resource and are ORed with 0xff000000 to
                    // force full opacity, so 0x00336699 becomes 0xff336699.
                    int toolbarColor = androidx.core.content.ContextCompat.getColor(context, 2131100530) | 0xff000000;
                    int navigationBarColor = androidx.core.content.ContextCompat.getColor(context, 2131100530) | 0xff000000;
                    Bundle colorBundle = new Bundle();
                    colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                    colorBundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor);
                    // The session extra is added as a null binder only when absent; on this
                    // freshly created intent it is always absent, so the key is always present
                    // afterwards.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle sessionBundle = new Bundle();
                        sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(sessionBundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    // Extras from each bundle accumulate on the intent, so the two color keys sit
                    // alongside the session, instant-apps and share-state extras.
                    intent.putExtras(colorBundle);
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Takes the first adjusted default locale as a language tag, or null when the
                    // list is empty; the header step below is skipped when the tag is null or
                    // empty.
                    String locale = android.os.LocaleList.getAdjustedDefault().isEmpty() ? null : android.os.LocaleList.getAdjustedDefault().get(0).toLanguageTag();
                    if (!TextUtils.isEmpty(locale)) {
                        Bundle headers;
                        // An existing headers bundle is reused, and an Accept-Language already in
                        // it is never overwritten; this fresh intent has none, so a new bundle is
                        // created.
                        if (intent.hasExtra("com.android.browser.headers")) {
                            headers = intent.getBundleExtra("com.android.browser.headers");
                        } else {
                            headers = new Bundle();
                        }
                        if (!headers.containsKey("Accept-Language")) {
                            headers.putString("Accept-Language", locale);
                            intent.putExtra("com.android.browser.headers", headers);
                        }
                    }
                    // setShareIdentityEnabled exists from API 34, so ActivityOptions is built only
                    // there; below that level options stays null.
                    if (sdkInt >= 34) {
                        options = ActivityOptions.makeBasic();
                        options.setShareIdentityEnabled(false);
                    }
                    if (options != null) {
                        options.toBundle();
                    }
                    // Uri.parse performs no validation, so the link's url is attached as given
                    // once all extras are in place.
                    intent.setData(Uri.parse(linkRequest.url));
                    NavigationHelper.startActivity(fragment, intent);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ErrorParams errorParams = (ErrorParams) obj;
                    MutableStateFlow state = ((LicencesViewModel) target).stateFlow;
                    Object current;
                    ResultAction action;
                    // Compare-and-set retry: read the state, build a replacement holding a
                    // ResultAction for the error, and retry if another writer changed the value in
                    // between, so no concurrent update is lost. Nothing from the old state is
                    // carried over.
                    do {
                        Object value;
                        current = value = state.getValue();
                        LicencesUiState uiState = (LicencesUiState) value;
                        action = new ResultAction(errorParams);
                        // Fails with NullPointerException if the flow holds null.
                        uiState.getClass();
                    } while (!state.compareAndSet(current, new LicencesUiState(action)));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // The throwable is not inspected; the continuation is resumed with Unit as a
                    // successful result whatever the throwable is.
                    Throwable error = (Throwable) obj;
                    Unit unit = Unit.INSTANCE;
                    ((kotlinx.coroutines.CancellableContinuation) target).resumeWith(unit);
                    return unit;
                }
            case 16:
                {
                    List list = (List) obj;
                    ((MainListAdapter) target).submitList(list);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    BiometricAction event = (BiometricAction) obj;
                    // ActionDismiss.instance is matched by equals. ActionNone navigates to a new
                    // ActionCheck, ActionData hands its payload to handlePurchaseState, and any
                    // other action throws.
                    boolean isActivate = Intrinsics.areEqual(event, ActionDismiss.instance);
                    BiometricsFragment fragment = (BiometricsFragment) target;
                    // activate starts StoreLauncher through CoroutineLauncher.launch and does not navigate from
                    // here.
                    if (isActivate) {
                        BiometricSetupViewModel viewModel = fragment.getViewModel();
                        viewModel.getClass();
                        // The coroutine runs in the view model's scope, so it is cancelled when
                        // the view model is cleared. It runs on the immediate main dispatcher,
                        // which starts it without redispatching when already on the main thread.
                        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), ((kotlinx.coroutines.MainCoroutineDispatcher) viewModel.getDispatchers().dispatcher).getImmediate(), null, new StoreLauncher(null, viewModel), 2);
                    } else if (event instanceof ActionNone) {
                        ((ActionNone) event).getClass();
                        NavigationHelper.navigate(fragment, new ActionCheck());
                    } else {
                        if (!(event instanceof ActionData)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fragment.handlePurchaseState(((ActionData) event).payload);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    CipherEvent step = (CipherEvent) obj;
                    // initialized and encrypted, matched by equals, navigate to two different
                    // destinations. CipherReady passes its cipher to authenticate, FailedAction
                    // reports its cause, verified shows a dialog, and anything else throws.
                    boolean isInitialized = Intrinsics.areEqual(step, CipherStep.initialized);
                    ChangeBiometricsFragment fragment = (ChangeBiometricsFragment) target;
                    if (isInitialized) {
                        NavigationHelper.navigate(fragment, new k1.a_2(2131361868));
                    } else if (step instanceof CipherReady) {
                        fragment.authenticate(((CipherReady) step).cipher);
                    } else if (Intrinsics.areEqual(step, CipherStep.encrypted)) {
                        NavigationHelper.navigate(fragment, new k1.a_2(2131361880));
                    } else if (step instanceof FailedAction) {
                        fragment.handlePurchaseState(((FailedAction) step).cause);
                    } else {
                        if (!Intrinsics.areEqual(step, CipherStep.verified)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fragment.getClass();
                        MessageFragment.showDialog(PlatformUtils.createDialog(0, 2132017288, null, 2132017286, null, 2132017388, 0, 0, null, 981), fragment,
                                fragment);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    CodeState codeState = (CodeState) obj;
                    // Any state other than CodeVerified, skip or ResultEvent (an error) throws.
                    boolean isVerified = codeState instanceof PayloadEvent;
                    BaseToolbarFragment fragment = (ChangeCodeCurrentCodeFragment) target;
                    if (isVerified) {
                        String payload = ((PayloadEvent) codeState).payload;
                        // The verified payload string is carried on inside the ActionNext
                        // navigation action.
                        NavigationHelper.navigate(fragment, new ActionNext(payload));
                    } else if (Intrinsics.areEqual(codeState, CodeStates.skip)) {
                        // skip uses the same destination id as kind 18's encrypted branch.
                        NavigationHelper.navigate(fragment, new k1.a_2(2131361880));
                    } else {
                        if (!(codeState instanceof app.pin.ResultEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fragment.handlePurchaseState(((app.pin.ResultEvent) codeState).value);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ScreenState screenState = (ScreenState) obj;
                    // InvalidCodeState and ValidCodeState each show a differently built dialog,
                    // IdleState navigates, ErrorState reports its error, and any other state
                    // throws.
                    boolean isInvalid = screenState instanceof InvalidCodeState;
                    BaseToolbarFragment fragment = (ChangeCodeNewCodeFragment) target;
                    if (isInvalid) {
                        MessageFragment.showDialog(PlatformUtils.createDialog(0, 0, null, 2132017444, null, 2132017388, 0, 0, null, 983), fragment, fragment);
                    } else if (screenState instanceof ValidCodeState) {
                        MessageFragment.showDialog(PlatformUtils.createDialog(1, 0, null, 2132017443, null, 2132017364, 2132017360, 0, null, 918), fragment, fragment);
                    } else if (screenState instanceof IdleState) {
                        // Same destination id as kind 21's proceed branch.
                        NavigationHelper.navigate(fragment, new k1.a_2(2131361896));
                    } else {
                        if (!(screenState instanceof ErrorState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fragment.handlePurchaseState(((ErrorState) screenState).error);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    NavAction action = (NavAction) obj;
                    // ProceedAction is matched by type and CancelAction by equals with its
                    // INSTANCE; any other action throws.
                    boolean isProceed = action instanceof ProceedAction;
                    ChangeCodeSuccessFragment fragment = (ChangeCodeSuccessFragment) target;
                    if (isProceed) {
                        NavigationHelper.navigate(fragment, new k1.a_2(2131361896));
                    } else {
                        if (!Intrinsics.areEqual(action, CancelAction.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Cancel navigates, with an empty Bundle and no options, to the same
                        // destination id that kind 5 uses for back.
                        androidx.navigation.NavController controller = NavControllerProvider.findNavController(fragment);
                        Bundle bundle = new Bundle();
                        controller.getClass();
                        controller.navigate(2131361905, bundle, null);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    List list = (List) obj;
                    WidgetOrderCallback adapter = (WidgetOrderCallback) ((DashboardSettingsFragment) target).adapter.getValue();
                    // items is the adapter's backing list and is changed in place, so each notify
                    // call must follow the mutation it reports.
                    ArrayList items = adapter.items;
                    // Equal lists change nothing and send no notifications. Otherwise the contents
                    // are replaced wholesale: 3 old items and 2 new ones give a removal of (0, 3),
                    // then an insertion of (0, 2).
                    if (!Intrinsics.areEqual(items, list)) {
                        int size = items.size();
                        WidgetOrderCallback observable = adapter;
                        // An empty old list sends no removal call, and the insertion of (0, 0) still runs when the
                        // new list is empty.
                        if (size > 0) {
                            items.clear();
                            observable.notifyItemRangeRemoved(0, size);
                        }
                        items.addAll((Collection) list);
                        observable.notifyItemRangeInserted(0, list.size());
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // The throwable is not used; every call through this kind cancels the wrapped
                    // OkHttp call.
                    Throwable error = (Throwable) obj;
                    ((okhttp3.Call) target).cancel();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    org.koin.core.KoinApplication koinApplication = (org.koin.core.KoinApplication) obj;
                    // The Android logger is installed at INFO level first, before the context and
                    // modules are registered.
                    org.koin.core.logger.Level level = org.koin.core.logger.Level.INFO;
                    KoinExtKt.androidLogger(koinApplication, level);
                    App app = (App) target;
                    // The Android context is declared before the five modules below.
                    KoinExtKt.androidContext(koinApplication, app);
                    // The module entries are gathered into one list and registered in a single
                    // modules call, in the listed order.
                    List modules = CollectionsKt.listOf(new org.koin.core.module.Module[]{AppQualifiers.NETWORK_MODULE, FeatureModules.module, AppModule.module, ModuleHolder.module, ModuleRegistry.modules});
                    koinApplication.modules(modules);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) obj;
                    MainActivity activity = (MainActivity) target;
                    // A non-null owner gets the activity's timeout observer, with its action
                    // pointed at onTimeout, added to that owner's lifecycle; a null owner only
                    // clears the action.
                    if (lifecycleOwner != null) {
                        int classInit = MainActivity.NO_REQUEST;
                        StateHolder observer = (StateHolder) activity.timeoutManager.getValue();
                        // The lambda captures the activity, so the observer keeps a reference to
                        // it until the action is cleared.
                        observer.action = () -> { activity.onTimeout(); return Unit.INSTANCE; };
                        lifecycleOwner.getLifecycle().addObserver(observer);
                    } else {
                        int classInit = MainActivity.NO_REQUEST;
                        ((StateHolder) activity.timeoutManager.getValue()).action = null;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kinds with no case above, including 1, 23 and 24, land here and need a
                    // binding ItemAdapter target and a List argument.
                    List list = (List) obj;
                    ((app.ui.binding2.ItemAdapter) target).submitList(list);
                    return Unit.INSTANCE;
                }
        }
    }
}
