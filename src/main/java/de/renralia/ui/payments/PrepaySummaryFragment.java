/*
 * Shows the summary of a prepaid fuel transaction and prepares a PaymentsClient. onCreate runs the
 * base-class initialize, builds the client for the host activity, and runs a task built around the
 * view model's IsReadyToPayRequest; a listener that holds this fragment receives the result.
 * createContentView fills in the pump number, the formatted amount, the station address and the
 * fuel quantity from the view model's gasPumpAllocation, and adds a terms sentence with a
 * clickable middle part. It then observes the navigation events and the activity's
 * paymentTokenHolder. The options menu is emptied, so this screen shows no menu items.
 */
package de.renralia.ui.payments;

import actions.ReceiptStateAction;

import navargs.DefinitionRegistry;

import app.biometric3.BaseToolbarFragment;

import network.cache.NetworkCache;

import callbacks.OwnerProvider;

import com.google.android.gms.wallet.Wallet.WalletOptions.Builder;

import app.ui.binding.ActionCardBinding;
import app.ui.binding.CardBaseBinding;

import com.google.android.gms.common.api.GoogleApi.Settings;

import app.flow.LazyFactory;

import androidx.fragment.app.FragmentActivity;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lambdas.ViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.navigation.MultiCallbackAdapter;

import app.payment.PaymentService;

import app.loyalty.FunctionAdapter;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.Wallet.WalletOptions;

import app.carwash.flow.PrepaySummaryClickHandler;
import app.carwash.flow.PrepaySummaryFragmentArgs;
import app.carwash.flow.PrepaySummaryViewModel;

import requests.RequestBuilder;

import app.biometric.TermsLinkSpan;

import kotlin.text.StringsKt;

import com.google.android.gms.common.api.Api;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.renralia.MainActivity;

/** Displays the purchase summary for prepaid gas transaction. */
public final class PrepaySummaryFragment extends BaseToolbarFragment {
    /**
     * Null until onCreate assigns it.
     */
    public PaymentsClient paymentClient;
    public final DefinitionRegistry prepayViewModelProvider;
    public final Lazy prepayViewModelLazy;
    public final boolean toolbarEnabled;

    public PrepaySummaryFragment() {
        prepayViewModelProvider = new DefinitionRegistry(
                Reflection.getOrCreateKotlinClass(PrepaySummaryFragmentArgs.class), 17, new OwnerProvider(10, this));
        ReceiptStateAction storeOwnerProducer = new ReceiptStateAction(23, this);
        OwnerProvider ownerProvider = new OwnerProvider(11, this);
        // The view model is built on the first getValue and cached without locking; every
        // getViewModel call below returns that same instance.
        prepayViewModelLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProvider, storeOwnerProducer, 17));
        toolbarEnabled = true;
    }

    @Override
    public final PrepaySummaryViewModel getViewModel() {
        return (PrepaySummaryViewModel) prepayViewModelLazy.getValue();
    }

    /** Indicates whether the toolbar should be shown. */
    @Override
    public final boolean isToolbarEnabled() { return toolbarEnabled; }

    /** Creates the content view with prepay transaction details and terms link. */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        setTitleFormatted(2132017681);
        CardBaseBinding binding = (CardBaseBinding) DataBindingUtil.inflate(inflater, 2131558490, viewGroup, false);
        ((ActionCardBinding) binding).setViewModel(getViewModel());
        // Label text, a space, then the pump stand number.
        binding.primaryTextView.setText(getFormattedString(2132017682) + " " + getViewModel().gasPumpAllocation.getPumpStandNumber());
        // The amount to pay is formatted by the PaymentService that the base class's lazyHelper
        // yields.
        binding.firstLabel.setText(((PaymentService) lazyHelper.getValue()).format(getViewModel().gasPumpAllocation.getAmountToPay()));
        binding.titleView.setText(getViewModel().gasPumpAllocation.getFuelStationAddress());
        TextView amountView = binding.secondLabel;
        String fuelAmount = getViewModel().gasPumpAllocation.getFuelAmountTanked();
        // Every decimal point becomes a comma, for example "12.34" becomes "12,34"; a null amount
        // stays null.
        String fm = fuelAmount != null ? StringsKt.replace(fuelAmount, ".", ",", false) : null;
        String unit = getViewModel().gasPumpAllocation.getUnitOfMeasure();
        // areEqual is null-safe. Only the exact code "LT" is shortened to "l", and any other unit
        // is shown as given.
        if (Intrinsics.areEqual(unit, "LT")) {
            unit = "l";
        }

        // Example: amount "40.12", unit "LT" and fuel type "Diesel" give "40,12l Diesel".
        amountView.setText(fm + unit + " " + getViewModel().gasPumpAllocation.getFuelType());
        // Only the middle resource string carries the TermsLinkSpan, so only that part of the
        // sentence is clickable.
        binding.secondaryTextView.setText((new SpannableStringBuilder(getFormattedString(2132017698))).append(getFormattedString(2132017700), new TermsLinkSpan(this, 2), 33).append(getFormattedString(2132017699)));
        TextView termsView = binding.secondaryTextView;
        // Without LinkMovementMethod, taps would not reach the span in this text.
        termsView.setMovementMethod(LinkMovementMethod.getInstance());
        (getViewModel().navigationEvents).observe(getOwner(), new FunctionAdapter(2, new PrepaySummaryClickHandler(this, 0)));
        ((MainActivity) requireActivity()).paymentTokenHolder.observe(getOwner(), new FunctionAdapter(2, new PrepaySummaryClickHandler(this, 1)));
        return binding.getRoot();
    }

    /** Creates the payment client and executes the initial request. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize() runs after super.onCreate and before the payment client is created.
        this.initialize();
        FragmentActivity activity = this.requireActivity();
        Builder configBuilder = new Builder(1);
        configBuilder.environment = 1;
        WalletOptions options = new WalletOptions(configBuilder);
        Settings dispatch = Settings.DEFAULT_SETTINGS;
        Api transport = Wallet.API;
        paymentClient = new PaymentsClient(activity, activity, transport, options, dispatch);
        // The request comes from the view model field named paymentClient, which is separate from
        // this fragment's paymentClient field.
        IsReadyToPayRequest data = this.getViewModel().paymentClient;
        RequestBuilder builder = RequestBuilder.create();
        // The same fixed request code is used by the car wash summary screen.
        builder.requestCode = 23705;
        builder.callback = new NetworkCache(22, data);
        // The listener receives the task's result on both success and failure.
        paymentClient.execute(0, builder.build()).addOnCompleteListener(new MultiCallbackAdapter(17, this));
    }

    /** Clears menu options. */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items added earlier in menu creation, so the menu for this screen stays
        // empty.
        menu.clear();
    }
}
