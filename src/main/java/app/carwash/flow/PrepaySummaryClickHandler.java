package app.carwash.flow;

import app.core.FragmentNavigation;
import app.coroutines.CoroutineLauncher;
import app.exceptions.UnmatchedCaseException;
import app.lifecycle.ViewModelScopes;
import app.logcat.AppLog;
import app.logcat.GooglePayRequests;
import app.payment.google.PaymentClient;
import app.payment.google.PaymentLauncher;
import app.payment.google.WalletPaymentRequest;
import app.sheet.BaseFragment;
import app.sheet.MessageDialogs;
import app.util.NullChecks;
import de.renralia.MainActivity;
import de.renralia.ui.model.Receipt;
import de.renralia.ui.payments.PrepaySummaryFragment;

import org.json.JSONObject;

import kotlin.Unit;
import util.internal.BooleanUtils;
import util.internal.LambdaBase;
import util.internal.OneArgFunction;

/**
 * One lambda class for the prepay summary screen. switchId decides whether arg is a PaymentAction
 * or a token String.
 */
public final class PrepaySummaryClickHandler extends LambdaBase implements OneArgFunction {
    public final int switchId; // 0 = PaymentAction, otherwise String token
    public final PrepaySummaryFragment fragment;
    public PrepaySummaryClickHandler(PrepaySummaryFragment fragment, int switchId) { super(1); this.switchId = switchId; this.fragment = fragment; }
    @Override
    public final Object invoke(Object arg) {
        switch (switchId) {
            case 0: // PaymentAction handler
                PaymentAction action = (PaymentAction) arg;
                // Checks run in this order: PaymentFailed by type, then the two PaymentOption
                // instances, then ReceiptReceived. Any other action throws UnmatchedCaseException.
                if (action instanceof PaymentFailed) {
                    // The failure screen opens with isCarWash false and no product description.
                    FragmentNavigation.navigate(fragment, new ActionFailed(false, null));
                } else if (BooleanUtils.areEqual(action, PaymentOption.GooglePayRequested)) {
                    JSONObject cardPmt = GooglePayRequests.CARD_PAYMENT_METHOD;
                    String amount = String.valueOf(fragment.getViewModel().gasPumpAllocation.getAmountToPay());
                    fragment.getViewModel().gasPumpAllocation.getSiteID();
                    JSONObject txInfo = GooglePayRequests.buildTransactionInfo(amount);
                    // A null transaction info is only logged. No navigation or event follows.
                    if (txInfo == null) {
                        AppLog.INSTANCE.error("RequestPayment:Can't fetch payment data request");
                    } else {
                        String requestJson = txInfo.toString();
                        WalletPaymentRequest request = new WalletPaymentRequest();
                        request.enabled = true;
                        // Checked before assignment, so the request never holds a null JSON
                        // string.
                        NullChecks.checkNotNull("paymentDataRequestJson cannot be null!", requestJson);
                        request.paymentDataRequestJson = requestJson;
                        // Only Error is caught and logged here. Exceptions go on to the caller.
                        try {
                            PaymentClient client = fragment.paymentClient != null ? fragment.paymentClient : null;
                            PaymentLauncher.launch(client.loadPaymentData(request), fragment.requireActivity());
                        } catch (Error e) { AppLog.INSTANCE.error("payment error " + e); }
                    }
                } else if (BooleanUtils.areEqual(action, PaymentOption.ShowErrorDialog)) {
                    BaseFragment.showDialog(MessageDialogs.newInstance(2132017701), fragment, fragment);
                } else if (action instanceof ReceiptReceived) {
                    Receipt receipt = ((ReceiptReceived) action).receipt;
                    FragmentNavigation.navigate(fragment, new ActionSuccess(receipt, null));
                } else {
                    throw new UnmatchedCaseException(0);
                }
                break;
            default: // String token
                String token = (String) arg;
                // An empty token does nothing. The token holder is reset to "" below, so "" means
                // no pending token.
                if (token.length() > 0) {
                    PrepaySummaryViewModel viewModel = fragment.getViewModel();
                    // cardNetwork is read into a local before launch, because the activity field
                    // is cleared right after.
                    String cardNetwork = ((MainActivity) fragment.requireActivity()).cardNetwork;
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), viewModel.getDispatchers().launchDispatcher, null,
                            new StartTransactionCoroutine(null, viewModel, token, cardNetwork), 2);
                    // Both values are cleared once the transaction coroutine has been launched, so
                    // the same token and network are not used again.
                    MainActivity act = (MainActivity) fragment.requireActivity();
                    act.cardNetwork = "";
                    act.paymentTokenHolder.setValue("");
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
