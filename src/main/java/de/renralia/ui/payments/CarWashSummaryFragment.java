package de.renralia.ui.payments;

import actions.ReceiptStateAction;

import args.DefinitionRegistry;

import app.biometric3.BaseToolbarFragment;

import network.cache.NetworkCache;

import callbacks.OwnerProvider;

import config.ConfigBuilder;

import app.ui.binding.CarwashProductBinding;
import app.ui.binding.ItemContentBaseBinding;

import dispatch.Dispatch;

import app.flow.LazyFactory;

import fragment.FragmentHostActivity;

import inflation.BindingComponent;

import intrinsics.ClassReflection;

import lambdas.ViewModelInitializer;

import lazy.LazyDelegate;
import lazy.LazyMode;

import app.navigation.MultiCallbackAdapter;

import app.loyalty.FunctionAdapter;

import payment.PaymentClient;
import payment.PaymentClientDefaults;
import payment.PaymentData;
import payment.RequestOptions;

import app.carwash.flow.CarWashSummaryFragmentArgs;
import app.carwash.flow.CarWashSummaryViewModel;
import app.carwash.flow.SummaryActionHandler;

import requests.RequestBuilder;

import app.biometric.TermsLinkSpan;

import transport.Transport;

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
    public PaymentClient paymentClient;
    public final DefinitionRegistry summaryViewModelProvider;
    public final LazyDelegate summaryViewModelLazy;
    public final boolean toolbarEnabled;

    /**
     * The args and the view model are resolved lazily; the first getViewModel call builds the view
     * model.
     */
    public CarWashSummaryFragment() {
        summaryViewModelProvider = new DefinitionRegistry(
                ClassReflection.getOrCreateKotlinClass(CarWashSummaryFragmentArgs.class), 17, new OwnerProvider(4, this));
        ReceiptStateAction storeOwnerProducer = new ReceiptStateAction(20, this);
        OwnerProvider ownerProvider = new OwnerProvider(5, this);
        summaryViewModelLazy = LazyFactory.create(LazyMode.NONE, new ViewModelInitializer(this, ownerProvider, storeOwnerProducer, 14));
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
        ItemContentBaseBinding binding = (ItemContentBaseBinding) BindingComponent.inflate(inflater, 2131558460, viewGroup, false);
        ((CarwashProductBinding) binding).setViewModel(getViewModel());
        // The terms link sits between two plain strings. Span flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE,
        // so text appended after the link does not widen its clickable range.
        SpannableStringBuilder builder = (new SpannableStringBuilder(getFormattedString(2132017230))).append(getFormattedString(2132017232), new TermsLinkSpan(this, 1), 33).append(getFormattedString(2132017231));
        TextView textView = binding.firstTextView;
        textView.setText(builder);
        // Without LinkMovementMethod the span is drawn but taps never reach it.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        (getViewModel().events).observe(getOwner(), new FunctionAdapter(2, new SummaryActionHandler(this, 0)));
        ((MainActivity) requireActivity()).paymentTokenHolder.observe(getOwner(), new FunctionAdapter(2, new SummaryActionHandler(this, 1)));
        return binding.getRoot();
    }

    /** Creates the payment client and executes the initial request. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached.
        FragmentHostActivity activity = this.requireActivity();
        ConfigBuilder configBuilder = new ConfigBuilder(1);
        configBuilder.environment = 1;
        RequestOptions options = new RequestOptions(configBuilder);
        Dispatch dispatch = Dispatch.DEFAULT;
        Transport transport = PaymentClientDefaults.DEFAULT_TRANSPORT;
        // The client is kept in a field so it stays reachable after onCreate returns.
        paymentClient = new PaymentClient(activity, activity, transport, options, dispatch);
        // Reading paymentData builds the view model during onCreate, before any view exists.
        PaymentData data = this.getViewModel().paymentData;
        RequestBuilder builder = RequestBuilder.create();
        // PrepaySummaryFragment uses the same request code and environment value.
        builder.requestCode = 23705;
        builder.callback = new NetworkCache(22, data);
        paymentClient.execute(0, builder.build()).addOnSuccessListener(new MultiCallbackAdapter(16, this));
    }
}
