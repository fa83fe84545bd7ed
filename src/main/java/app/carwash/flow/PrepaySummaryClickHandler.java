/*
 * One-argument callback bound to a PrepaySummaryFragment that either reacts to a PaymentAction (id
 * 0) or submits a payment token string (any other id). For actions it navigates to the failure or
 * success destination, shows an error dialog, or starts a Google Pay payment-data request whose
 * result AutoResolveHelper hands to the fragment's activity. For a token it launches
 * StartTransactionCoroutine on the view model's scope, then clears the card network and token
 * stored on MainActivity.
 */
package app.carwash.flow;

import androidx.lifecycle.ViewModelKt;

import app.core.FragmentNavigation;
import app.coroutines.CoroutineLauncher;
import kotlin.NoWhenBranchMatchedException;
import logging.AppLog;
import app.logcat.GooglePayRequests;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;
import app.sheet.BaseFragment;
import app.sheet.MessageDialogs;
import app.util.Preconditions;
import de.renralia.MainActivity;
import de.renralia.ui.model.Receipt;
import de.renralia.ui.payments.PrepaySummaryFragment;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PrepaySummaryClickHandler extends Lambda implements Function1 {
    public final int switchId; // 0 = PaymentAction, otherwise String token
    public final PrepaySummaryFragment fragment;
    public PrepaySummaryClickHandler(PrepaySummaryFragment fragment, int switchId) { super(1); this.switchId = switchId; this.fragment = fragment; }
    @Override
    public final Object invoke(Object arg) {
        switch (switchId) {
            case 0: // PaymentAction handler
                PaymentAction action = (PaymentAction) arg;
                // A failed payment navigates with isCarWash set to false and no description.
                if (action instanceof PaymentFailed) {
                    FragmentNavigation.navigate(fragment, new ActionFailed(false, null));
                } else if (Intrinsics.areEqual(action, PaymentOption.GooglePayRequested)) {
                    JSONObject cardPmt = GooglePayRequests.CARD_PAYMENT_METHOD;
                    String amount = String.valueOf(fragment.getViewModel().gasPumpAllocation.getAmountToPay());
                    fragment.getViewModel().gasPumpAllocation.getSiteID();
                    // The amount to pay is turned into text and used to build the transaction
                    // info. If that result is null, the problem is logged and no request is sent.
                    JSONObject txInfo = GooglePayRequests.buildTransactionInfo(amount);
                    if (txInfo == null) {
                        AppLog.INSTANCE.error("RequestPayment:Can't fetch payment data request");
                    } else {
                        String requestJson = txInfo.toString();
                        PaymentDataRequest request = new PaymentDataRequest();
                        request.initialized = true;
                        // Throws before the JSON is assigned if the serialised request is null.
                        Preconditions.checkNotNull("paymentDataRequestJson cannot be null!", requestJson);
                        request.json = requestJson;
                        try {
                            PaymentsClient client = fragment.paymentClient != null ? fragment.paymentClient : null;
                            // resolveTask lets Google Play services show the payment sheet and
                            // deliver the outcome to the activity's onActivityResult. Only Errors,
                            // not Exceptions, are caught and logged here.
                            AutoResolveHelper.resolveTask(client.loadPaymentData(request), fragment.requireActivity());
                        } catch (Error e) { AppLog.INSTANCE.error("payment error " + e); }
                    }
                } else if (Intrinsics.areEqual(action, PaymentOption.ShowErrorDialog)) {
                    BaseFragment.showDialog(MessageDialogs.newInstance(2132017701), fragment, fragment);
                } else if (action instanceof ReceiptReceived) {
                    // A received receipt goes to the success destination with no product
                    // description.
                    Receipt receipt = ((ReceiptReceived) action).receipt;
                    FragmentNavigation.navigate(fragment, new ActionSuccess(receipt, null));
                } else {
                    // Any PaymentAction subtype not handled above throws here, so each new subtype
                    // needs its own branch.
                    throw new NoWhenBranchMatchedException();
                }
                break;
            default: // String token
                String token = (String) arg;
                // Empty tokens are ignored, so resetting the token holder to an empty string below
                // cannot start a second transaction through this branch.
                if (token.length() > 0) {
                    PrepaySummaryViewModel viewModel = fragment.getViewModel();
                    // The card network is read before it is reset, because the coroutine receives
                    // it as an argument.
                    String cardNetwork = ((MainActivity) fragment.requireActivity()).cardNetwork;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().dispatcher, null,
                            new StartTransactionCoroutine(null, viewModel, token, cardNetwork), 2);
                    MainActivity act = (MainActivity) fragment.requireActivity();
                    act.cardNetwork = "";
                    act.paymentTokenHolder.setValue("");
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
