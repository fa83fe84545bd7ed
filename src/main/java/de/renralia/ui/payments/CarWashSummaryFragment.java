/*
 * Shows a car wash purchase summary bound to its view model and prepares a PaymentsClient.
 * onCreate builds the client for the host activity and runs a task built around the view model's
 * IsReadyToPayRequest; a listener that holds this fragment receives the result. createContentView
 * binds the summary and builds a terms sentence with a clickable middle part. It also observes the
 * view model's events and the activity-wide paymentTokenHolder, so a token set on the host
 * activity reaches this screen through a SummaryActionHandler. The view model is created lazily
 * once and shared by all of these steps.
 */
package de.renralia.ui.payments;

import actions.ReceiptStateAction;

import navargs.DefinitionRegistry;

import app.biometric3.BaseToolbarFragment;

import network.cache.NetworkCache;

import callbacks.OwnerProvider;

import com.google.android.gms.wallet.Wallet.WalletOptions.Builder;

import app.ui.binding.CarwashProductBinding;
import app.ui.binding.ItemContentBaseBinding;

import com.google.android.gms.common.api.GoogleApi.Settings;

import app.flow.LazyFactory;

import androidx.fragment.app.FragmentActivity;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Reflection;

import lambdas.ViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.navigation.MultiCallbackAdapter;

import app.loyalty.FunctionAdapter;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.Wallet.WalletOptions;

import app.carwash.flow.CarWashSummaryFragmentArgs;
import app.carwash.flow.CarWashSummaryViewModel;
import app.carwash.flow.SummaryActionHandler;

import requests.RequestBuilder;

import app.biometric.TermsLinkSpan;

import com.google.android.gms.common.api.Api;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.renralia.MainActivity;

/** Displays the purchase summary for car wash before payment. */
public final class CarWashSummaryFragment extends BaseToolbarFragment {
    /**
     * Null until onCreate assigns it; createContentView does not use it.
     */
    public PaymentsClient paymentClient;
    public final DefinitionRegistry summaryViewModelProvider;
    public final Lazy summaryViewModelLazy;
    public final boolean toolbarEnabled;

    public CarWashSummaryFragment() {
        // Holds the typed CarWashSummaryFragmentArgs navigation arguments; nothing in this class
        // reads them.
        summaryViewModelProvider = new DefinitionRegistry(
                Reflection.getOrCreateKotlinClass(CarWashSummaryFragmentArgs.class), 17, new OwnerProvider(4, this));
        ReceiptStateAction storeOwnerProducer = new ReceiptStateAction(20, this);
        OwnerProvider ownerProvider = new OwnerProvider(5, this);
        // An unsynchronized Kotlin Lazy: the view model is made on first access and cached, so
        // callers must stay on one thread.
        summaryViewModelLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProvider, storeOwnerProducer, 14));
        toolbarEnabled = true;
    }

    @Override
    public final CarWashSummaryViewModel getViewModel() {
        return (CarWashSummaryViewModel) summaryViewModelLazy.getValue();
    }

    /** Indicates whether the toolbar should be shown. */
    @Override
    public final boolean isToolbarEnabled() { return toolbarEnabled; }

    /** Creates the content view with terms link and event observations. */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        setTitleFormatted(2132017223);
        ItemContentBaseBinding binding = (ItemContentBaseBinding) DataBindingUtil.inflate(inflater, 2131558460, viewGroup, false);
        ((CarwashProductBinding) binding).setViewModel(getViewModel());
        // Three string resources are joined into one text, and only the middle one carries a
        // TermsLinkSpan, so only that part reacts to taps.
        SpannableStringBuilder builder = (new SpannableStringBuilder(getFormattedString(2132017230))).append(getFormattedString(2132017232), new TermsLinkSpan(this, 1), 33).append(getFormattedString(2132017231));
        TextView textView = binding.firstTextView;
        textView.setText(builder);
        // Without LinkMovementMethod the TextView would not route touches to the span, and the
        // terms link would not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        (getViewModel().events).observe(getOwner(), new FunctionAdapter(2, new SummaryActionHandler(this, 0)));
        ((MainActivity) requireActivity()).paymentTokenHolder.observe(getOwner(), new FunctionAdapter(2, new SummaryActionHandler(this, 1)));
        return binding.getRoot();
    }

    /** Creates the payment client and executes the initial request. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached to an activity.
        FragmentActivity activity = this.requireActivity();
        Builder configBuilder = new Builder(1);
        configBuilder.environment = 1;
        // The environment field is set on the builder before WalletOptions is built from it, so
        // the options include that value.
        WalletOptions options = new WalletOptions(configBuilder);
        Settings dispatch = Settings.DEFAULT_SETTINGS;
        Api transport = Wallet.API;
        // The activity serves as both the context and the host. The client uses Wallet.API with
        // the default GoogleApi settings.
        paymentClient = new PaymentsClient(activity, activity, transport, options, dispatch);
        IsReadyToPayRequest data = this.getViewModel().isReadyToPayRequest;
        RequestBuilder builder = RequestBuilder.create();
        // The same fixed request code is used by the prepay summary screen.
        builder.requestCode = 23705;
        builder.callback = new NetworkCache(22, data);
        // addOnCompleteListener fires on both success and failure, so the adapter receives either
        // outcome of the task.
        paymentClient.execute(0, builder.build()).addOnCompleteListener(new MultiCallbackAdapter(16, this));
    }
}
