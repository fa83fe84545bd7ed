/*
 * Routes a single-argument callback to one of ten view-model actions chosen by actionId, using the
 * function reference's bound receiver as the target view model. Each branch casts the argument and
 * the receiver to the types its action expects. It then publishes an event, forwards an error,
 * writes preferences or launches a coroutine in the view model's scope. Every branch returns Unit,
 * so the object fits wherever a Kotlin Function1 returning Unit is expected.
 */
package app.coroutine;

import D9.o_2;

import androidx.lifecycle.ViewModelKt;

import app.benefit.loader.BenefitDetailViewModel;
import app.benefit.loader.IntentEvent;
import app.benefit.loader.LoyaltyCardViewModel;
import app.benefit.loader.MessageState;
import app.biometric2.ActionDismiss;
import app.biometric2.ActionNone;
import app.biometric2.BiometricSetupViewModel;
import app.biometric2.model.SwitchAction;
import app.biometric2.model.SwitchState;
import app.collections.CollectionExtensionsKt;
import app.consent.ConsentItem;
import app.events.ConsentCoroutine;
import app.events.MainViewModel;
import app.flow.BiometricKeys;
import app.logcat.SingleEventLiveData;
import app.loyalty.PermissionViewModel;
import app.loyalty.PromotionDetailsState;
import app.loyalty.PromotionSelectedState;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.settings.SettingsInitializer;
import app.settings.SettingsItemEvent;
import app.settings.SignInViewModel;
import app.settings.TermsViewModel;
import app.localize.IconState;
import app.settings.model.SettingsItem;
import app.settings.model.PriceState;
import app.dashboard.WidgetOrderViewModel;
import app.ui.widgets.ItemViewModel;
import app.benefit.terms.BenefitTermType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.coroutines.CoroutineLauncher;
import launching.ErrorHandler;
import kotlin.Unit;
import de.renralia.ui.loyalty.model.PromotionItem;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionDispatcher extends FunctionReferenceImpl implements Function1 {

	/**
	 * Fixed at construction and read on every invoke; ids 0 to 8 pick their own branch and any
	 * other value falls to the consent branch, so receiver and argument must match the types that
	 * branch casts to, or a ClassCastException follows.
	 */
	public final int actionId;

	public ActionDispatcher(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int actionId) {
		// The superclass keeps the bound receiver, which each branch reads back as this.receiver
		// to reach its view model.
		super(arity, receiver, ownerClass, name, signature, flags);
		this.actionId = actionId;
	}

	/** A consent row was switched (CopyAction kind 1, the row click): same as invoke. */
	public final void onConsentChanged(Object consentItem) {
		// The object is still dispatched by actionId, so it is handled as a consent item only when
		// actionId is outside 0 to 8.
		invoke(consentItem);
	}

	@Override
	public final Object invoke(Object o) {
		switch (actionId) {
			case 0:
				PromotionItem promotionItem0 = (PromotionItem) o;

				PermissionViewModel permissionViewModel0 = (PermissionViewModel) this.receiver;

				PromotionSelectedState promotionSelectedState = new PromotionSelectedState(promotionItem0);
				permissionViewModel0.events.setValue(promotionSelectedState);
				return Unit.INSTANCE;
			case 1:
				PromotionItem promotionItem = (PromotionItem) o;

				PermissionViewModel permissionViewModel = (PermissionViewModel) this.receiver;

				PromotionDetailsState promotionDetailsState = new PromotionDetailsState(promotionItem);
				permissionViewModel.events.setValue(promotionDetailsState);
				return Unit.INSTANCE;
			case 2:
				BenefitTermType benefitTermType = (BenefitTermType) o;

				BenefitDetailViewModel benefitDetailViewModel = (BenefitDetailViewModel) this.receiver;

				// Only the partners-page term opens anything, and only when the detail carries a
				// link; any other case is a no-op.
				if (benefitTermType == BenefitTermType.PARTNERS_PAGE) {
					String linkUrl = benefitDetailViewModel.detail.getLinkUrl();
					if (linkUrl != null) {
						// The link is wrapped in a standard ACTION_VIEW intent and posted as an
						// event, leaving the actual start to whoever observes events.
						Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(linkUrl));
						IntentEvent intentEvent = new IntentEvent(intent);
						benefitDetailViewModel.events.setValue(intentEvent);
					}
				}
				return Unit.INSTANCE;
			case 3:
				BenefitTermType benefitTermType2 = (BenefitTermType) o;

				LoyaltyCardViewModel cardViewModel = (LoyaltyCardViewModel) this.receiver;

				// Only the TERMS entry reacts, posting a message state keyed by the card id.
				if (benefitTermType2 == BenefitTermType.TERMS) {
					MessageState messageState = new MessageState(cardViewModel.cardId);
					cardViewModel.events.setValue(messageState);
				}
				return Unit.INSTANCE;
			case 4:
				Throwable throwable = (Throwable) o;

				ErrorHandler errorHandler = (ErrorHandler) this.receiver;
				errorHandler.handle(throwable);
				return Unit.INSTANCE;
			case 5:
				IconState locationCategory = (IconState) o;

				SignInViewModel signInViewModel = (SignInViewModel) this.receiver;
				// getImmediate runs the launched coroutine without a redispatch when the caller is
				// already on the main thread.
				MainCoroutineDispatcher appModule = (MainCoroutineDispatcher) signInViewModel.getNetwork().main;

				CoroutineLauncher.launch(ViewModelKt.getViewModelScope(signInViewModel), appModule.getImmediate(), null, new SettingsInitializer(null, locationCategory, signInViewModel), 2);
				return Unit.INSTANCE;
			case 6:
				PriceState switchState = (PriceState) o;

				TermsViewModel viewModel = (TermsViewModel) this.receiver;
				SettingsItem price = switchState.price;
				// A state without a settings item produces no event.
				if (price != null) {
					SettingsItemEvent settingsItemEvent = new SettingsItemEvent(price);
					viewModel.events.setValue(settingsItemEvent);
				}
				return Unit.INSTANCE;
			case 7:
				SwitchState switchState2 = (SwitchState) o;

				BiometricSetupViewModel viewModel2 = (BiometricSetupViewModel) this.receiver;
				// For an enabled login switch the stored login_biometric_key entry is removed from
				// secure preferences before the dismiss action is set, so observers see the
				// dismissal only after the key is gone.
				if (switchState2.action == SwitchAction.LOGIN && switchState2.enabled) {
					BiometricKeys.remove(viewModel2.settingsRepo.target.securePrefs, "login_biometric_key", null);

					SingleEventLiveData eventLiveData4 = viewModel2.errorEvent;

					eventLiveData4.setValue(ActionDismiss.instance);
				} else {
					if (switchState2.action == SwitchAction.LOGIN && !switchState2.enabled) {
						// For a disabled login switch an ActionNone is posted only when the
						// loading list exists, is non-empty and has a non-null first element; the
						// cast to SwitchState throws if that element has another type. Other
						// switch actions change nothing.
						List loadingItems = (List) viewModel2.loadingState.getValue();

						ActionNone action = null;
						if (loadingItems != null && !loadingItems.isEmpty() && (SwitchState) loadingItems.get(0) != null) {
							action = new ActionNone();
						}

						if (action != null) {
							viewModel2.errorEvent.postValue(action);
						}
					}
				}
				return Unit.INSTANCE;
			case 8:
				List listSwitchStateItems = (List) o;

				Iterable iterable = listSwitchStateItems;
				ArrayList selectedItems = new ArrayList();
				Iterator iterator = iterable.iterator();
				while (iterator.hasNext()) {
					Object item = iterator.next();
					// Keeps only pinned widgets, in their list order.
					if (((ItemViewModel)item).pinned) {
						selectedItems.add(item);
					}
				}

				ArrayList selectedIds = new ArrayList(o_2.h(selectedItems));
				Iterator idIterator = selectedItems.iterator();
				while (idIterator.hasNext()) {
					// Example: pinned items with ids a and c around an unpinned b give [a, c],
					// which is stored below as the string a,c.
					selectedIds.add(((ItemViewModel) idIterator.next()).id);
				}

				WidgetOrderViewModel widgetPreferences = (WidgetOrderViewModel) this.receiver;

				SharedPreferences.Editor editor = widgetPreferences.prefs.preferences.edit();

				editor.putString("visibleDashboardWidgets", CollectionExtensionsKt.joinToString(selectedIds, ",", null, null, null, 62));

				// apply updates the in-memory preferences at once and writes to disk in the
				// background, so this branch does not block the caller.
				editor.apply();
				return Unit.INSTANCE;
			default:
				ConsentItem consentCategoryState = (ConsentItem) o;

				MainViewModel mainViewModel = (MainViewModel) this.receiver;
				CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), mainViewModel.getNetwork().holder, null, new ConsentCoroutine(null, consentCategoryState, mainViewModel), 2);
				return Unit.INSTANCE;
		}
	}
}
