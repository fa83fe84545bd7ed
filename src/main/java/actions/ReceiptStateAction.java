/*
 * A single no-argument lambda class serves many screens, with the case picked by kind when invoke
 * runs. target is the fragment or binding that the case casts and works on. A case returns one of
 * three things: a Koin parameter holder built from navigation arguments, a new list adapter, or
 * Unit after it clears a view reference. Nothing is shared between instances; each pairs one kind
 * with one target for its whole life.
 */
package actions;

import android.os.Bundle;

import app.benefit.loader.LoyaltyFragmentCallback;
import app.biometric.ActivationSuccessFragmentArgs;
import app.biometric.WelcomeDataProtectionFragmentArgs;
import app.biometric.WelcomeLocationFragmentArgs;
import app.biometric.WelcomeMessagesFragmentArgs;
import app.biometric.WelcomeTermsFragmentArgs;
import app.carwash.flow.CarWashProductsFragmentArgs;
import app.carwash.flow.CarWashSummaryFragmentArgs;
import app.carwash.flow.PostpayFailedFragmentArgs;
import app.carwash.flow.PostpaySuccessFragmentArgs;
import app.carwash.flow.PrepaySummaryFragmentArgs;
import app.coroutine.ActionDispatcher;
import app.dialogs.BarCodeFragment;
import app.dialogs.ReceiptFragment;
import app.settings.SignInViewModel;
import app.ui.adapter.BenefitAdapter;
import app.ui.adapter.Orientation;
import app.ui.binding.RecyclerBaseBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.RecyclerBinding3;
import app.ui.binding.RecyclerListBinding4;
import app.ui.list2.ItemAdapter;

import de.renralia.ui.error.outage.OutageFragment;
import de.renralia.ui.intro.ActivationSuccessFragment;
import de.renralia.ui.intro.FirstLoginFragment;
import de.renralia.ui.intro.WelcomeDataProtectionFragment;
import de.renralia.ui.intro.WelcomeLocationFragment;
import de.renralia.ui.intro.WelcomeMessagesFragment;
import de.renralia.ui.intro.WelcomeTermsFragment;
import de.renralia.ui.loyalty.LoyaltyFragment;
import de.renralia.ui.payments.CarWashProductsFragment;
import de.renralia.ui.payments.CarWashSummaryFragment;
import de.renralia.ui.payments.PostpayFailedFragment;
import de.renralia.ui.payments.PostpaySuccessFragment;
import de.renralia.ui.payments.PrepaySummaryFragment;
import de.renralia.ui.settings.ChangeLanguageFragment;
import de.renralia.ui.settings.ImprintFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolderKt;

import outage.OutageFragmentArgs;

/**
 * The screens' small lambdas with no arguments, chosen by kind:
 * <ul>
 * <li>2-5, 7-10, 19-23: the parameters of a screen's view model, taken from its navigation
 * arguments (the order of each view model definition);</li>
 * <li>11, 25: the list adapter of the loyalty grid and of the language list;</li>
 * <li>6, 26: drop the screen's binding when its view goes;</li>
 * <li>12, 13, 14, 27: take the adapter off the binding's list when its view goes.</li>
 * </ul>
 */
public final class ReceiptStateAction extends Lambda implements Function0 {

	/**
	 * Fixed at construction. Kinds 0, 1, 15 to 18, 24 and any value above 27 have no case and
	 * reach the default, which throws.
	 */
	public final int kind;
	/**
	 * Must be the exact type that the kind's case casts to, otherwise invoke fails with a
	 * ClassCastException. It is held for as long as the lambda lives.
	 */
	public final Object target;

	public ReceiptStateAction(int kind, Object target) {
		// Arity 0 matches Function0; invoke takes no arguments.
		super(0);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 2: {
				// the keys that the transactions screen puts into the receipt dialog's arguments
				Bundle args = ((ReceiptFragment) target).requireArguments();
				// The values go into parametersOf in the order the view model's definition reads
				// them. A missing string key yields null and a missing boolean key yields false.
				// requireArguments throws IllegalStateException if the fragment was given no
				// arguments.
				return ParametersHolderKt.parametersOf(args.getString("transaction_id"), args.getString("wash_code"),
						args.getBoolean("expand"), args.getString("exp_date"), args.getString("detail_type"));
			}
			case 3: {
				Bundle args = ((BarCodeFragment) target).requireArguments();
				// Two of these keys are upper case while wash_code and expand are lower case, so
				// each key must match exactly what the caller put into the bundle.
				return ParametersHolderKt.parametersOf(args.getString("wash_code"), args.getBoolean("expand"),
						args.getBoolean("SHOW_DIM"), args.getString("EXP_DATE"));
			}
			case 4: {
				// getValue resolves the fragment's lazy delegate on first use, and the result is
				// cast to the navigation args class. The same pattern holds for cases 5, 8 to 10
				// and 19 to 23.
				OutageFragmentArgs args = (OutageFragmentArgs) ((OutageFragment) target).viewModel.getValue();
				return ParametersHolderKt.parametersOf(args.infoUrl);
			}
			case 5: {
				ActivationSuccessFragmentArgs args = (ActivationSuccessFragmentArgs) ((ActivationSuccessFragment) target).viewModel.getValue();
				return ParametersHolderKt.parametersOf(args.biometricLoginEnabled);
			}
			case 6:
				((FirstLoginFragment) target).binding = null;
				// Unit is returned because Function0 must yield a value even when the case only
				// clears something.
				return Unit.INSTANCE;
			case 7: {
				// Object first: this args class is no NavArgs
				WelcomeDataProtectionFragmentArgs args = (WelcomeDataProtectionFragmentArgs) (Object) ((WelcomeDataProtectionFragment) target).viewModel.getValue();
				return ParametersHolderKt.parametersOf(args.codeAvailable);
			}
			case 8: {
				WelcomeLocationFragmentArgs args = (WelcomeLocationFragmentArgs) ((WelcomeLocationFragment) target).args.getValue();
				return ParametersHolderKt.parametersOf(args.codeAvailable);
			}
			case 9: {
				WelcomeMessagesFragmentArgs args = (WelcomeMessagesFragmentArgs) ((WelcomeMessagesFragment) target).args.getValue();
				return ParametersHolderKt.parametersOf(args.codeAvailable);
			}
			case 10: {
				WelcomeTermsFragmentArgs args = (WelcomeTermsFragmentArgs) ((WelcomeTermsFragment) target).args.getValue();
				// Two parameters here, in this order: showDataProtection first, then
				// codeAvailable.
				return ParametersHolderKt.parametersOf(args.showDataProtection, args.codeAvailable);
			}
			case 11:
				// a tap on a benefit opens its code dialog (LoyaltyFragmentCallback kind 0)
				return new BenefitAdapter(Orientation.VERTICAL, new LoyaltyFragmentCallback((LoyaltyFragment) target, 0));
			case 12:
				((RecyclerBinding2) target).listView.setAdapter(null);
				return Unit.INSTANCE;
			case 13:
				((RecyclerListBinding4) target).itemList.setAdapter(null);
				return Unit.INSTANCE;
			case 14:
				((RecyclerBaseBinding) target).recyclerView.setAdapter(null);
				return Unit.INSTANCE;
			case 19: {
				CarWashProductsFragmentArgs args = (CarWashProductsFragmentArgs) ((CarWashProductsFragment) target).viewModelProvider.getValue();
				return ParametersHolderKt.parametersOf(args.carWashProducts);
			}
			case 20: {
				CarWashSummaryFragmentArgs args = (CarWashSummaryFragmentArgs) ((CarWashSummaryFragment) target).summaryViewModelProvider.getValue();
				// Four values in this order, which must match the summary view model's parameters:
				// qrcode, poiInfo, productDetail, sessionId.
				return ParametersHolderKt.parametersOf(args.qrcode, args.poiInfo, args.productDetail, args.sessionId);
			}
			case 21: {
				PostpayFailedFragmentArgs args = (PostpayFailedFragmentArgs) ((PostpayFailedFragment) target).failedViewModelProvider.getValue();
				return ParametersHolderKt.parametersOf(args.isCarWash);
			}
			case 22: {
				PostpaySuccessFragmentArgs args = (PostpaySuccessFragmentArgs) ((PostpaySuccessFragment) target).successViewModelProvider.getValue();
				return ParametersHolderKt.parametersOf(args.receipt);
			}
			case 23: {
				PrepaySummaryFragmentArgs args = (PrepaySummaryFragmentArgs) ((PrepaySummaryFragment) target).prepayViewModelProvider.getValue();
				return ParametersHolderKt.parametersOf(args.gasPumpAllocationEntity);
			}
			case 25: {
				// a tap on a language row goes to the view model (ActionDispatcher kind 5)
				SignInViewModel viewModel = (SignInViewModel) ((ChangeLanguageFragment) target).viewModel$delegate.getValue();
				// The class, method name and JVM signature strings describe the bound method
				// reference to languageSelected. They must stay in step with SignInViewModel's
				// real method.
				return new ItemAdapter(new ActionDispatcher(1, viewModel, SignInViewModel.class, "languageSelected",
						"languageSelected(Lapp/localize/IconState;)V", 0, 5));
			}
			case 26:
				((ImprintFragment) target).binding = null;
				return Unit.INSTANCE;
			case 27:
				((RecyclerBinding3) target).recyclerView.setAdapter(null);
				return Unit.INSTANCE;
			default:
				// The message names the kind that was asked for, so a wrongly built instance can
				// be traced.
				throw new IllegalStateException("ReceiptStateAction: no kind " + kind);
		}
	}
}
