/*
 * Callbacks for the car wash summary screen, chosen by index. Index 0 receives an Action from the
 * view model: a message navigates to the failure screen, ActionDismiss starts Google Pay for the
 * product's unit price, and a receipt navigates to the success screen. Any other index receives a
 * payment token string. If it is non-empty, the handler launches ProductPaymentCoroutine with the
 * token and the activity's card network, then clears both on the activity.
 */
package app.carwash.flow;

import kotlin.NoWhenBranchMatchedException;
import app.core.FragmentNavigation;
import logging.AppLog;
import app.logcat.GooglePayRequests;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import app.util.Preconditions;

import androidx.lifecycle.ViewModelKt;

import de.renralia.MainActivity;
import de.renralia.ui.model.Receipt;
import de.renralia.ui.payments.CarWashSummaryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

public final class SummaryActionHandler extends Lambda implements Function1 {
    public final int index;
    public final CarWashSummaryFragment fragment;

    public SummaryActionHandler(CarWashSummaryFragment fragment, int index){
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object opt) {
        CarWashSummaryFragment fragment = this.fragment;
        switch (this.index){
            case 0:
                // The argument must be an Action; the three checks below cover ActionMessage,
                // ActionDismiss and ActionReceipt.
                Action action = (Action)opt;
                String message;
                if (action instanceof ActionMessage) {
                    message = ((ActionMessage)action).message;
                    FragmentNavigation.navigate(fragment, new ActionFailed(true, message));
                    return Unit.INSTANCE;
                }
                else if (Intrinsics.areEqual(action, ActionDismiss.INSTANCE)) {
                    JSONObject cardPaymentMethod = GooglePayRequests.CARD_PAYMENT_METHOD;
                    String price = String.valueOf(fragment.getViewModel().productDetail.getUnitPrice());
                    fragment.getViewModel().poiInfo.getSiteId();
                    JSONObject request = GooglePayRequests.buildPaymentDataRequest(price);
                    // When no request can be built, the failure is logged and no payment sheet is
                    // shown.
                    if (request == null) {
                        AppLog.logger.error("RequestPayment:Can't fetch payment data request");
                    } else {
                        // Build the Google Pay request from its JSON and let the payment sheet resolve it
                        String json = request.toString();
                        PaymentDataRequest paymentDataRequest = new PaymentDataRequest();
                        paymentDataRequest.initialized = true;
                        Preconditions.checkNotNull("paymentDataRequestJson cannot be null!", json);
                        paymentDataRequest.json = json;
                        try {
                            PaymentsClient paymentsClient = fragment.paymentClient;
                            // The payment sheet's result comes back through the activity passed to
                            // resolveTask.
                            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(paymentDataRequest), fragment.requireActivity());
                        } catch (Error error) {
                            AppLog.logger.error("payment error " + error);
                        }
                    }
                    return Unit.INSTANCE;
                }
                else {
                    // Any other Action subtype ends in NoWhenBranchMatchedException.
                    if (!(action instanceof ActionReceipt)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    else {
                        ActionReceipt receiptAction = (ActionReceipt)action;
                        Receipt rec = receiptAction.receipt;
                        message = receiptAction.productDesc;
                        FragmentNavigation.navigate(fragment, new ActionSuccess2(rec, message));
                        return Unit.INSTANCE;
                    }
                }
            default:
                String token = (String)opt;
                // An empty token is ignored. The token must not be null, since length() is called
                // on it.
                if (token.length() > 0) {
                    CarWashSummaryViewModel viewModel = fragment.getViewModel();
                    // Read before the launch, so the coroutine gets the network the activity held
                    // at this moment.
                    String network = ((MainActivity)fragment.requireActivity()).cardNetwork;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getNetwork().dispatcher, CoroutineStart.DEFAULT, new ProductPaymentCoroutine(null, viewModel, token, network));
                    MainActivity activity = (MainActivity)fragment.requireActivity();
                    // Clearing the network and token afterwards means the same token is not sent
                    // again, and an empty value is exactly what the length check above skips.
                    activity.cardNetwork = "";
                    activity.paymentTokenHolder.setValue("");
                }
                return Unit.INSTANCE;
        }
    }
}
