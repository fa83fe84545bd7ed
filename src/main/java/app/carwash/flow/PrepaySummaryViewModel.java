/*
 * Holds the GasPumpAllocation, the repository and the payment service, exposes navigationEvents
 * for PaymentAction values, and builds an IsReadyToPayRequest at construction. Its coroutine
 * failures become a PaymentFailed event through PrepaySummaryEventHandler.
 */
package app.carwash.flow;

import app.biometric3.BaseViewModel;
import app.logcat.GooglePayRequests;
import app.logcat.SingleEventLiveData;
import app.payment.PaymentService;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import dashboard.ReceiptDetailLoader;
import de.renralia.ui.model.GasPumpAllocation;

import org.json.JSONObject;

public final class PrepaySummaryViewModel extends BaseViewModel {
    public final ReceiptDetailLoader paymentRepository;
    public final GasPumpAllocation gasPumpAllocation;
    public final SingleEventLiveData navigationEvents;
    public final PaymentService paymentService;
    public final IsReadyToPayRequest paymentClient;

    public PrepaySummaryViewModel(GasPumpAllocation gasPumpAllocation, ReceiptDetailLoader paymentRepository, PaymentService paymentService) {
        this.gasPumpAllocation = gasPumpAllocation;
        this.paymentRepository = paymentRepository;
        this.paymentService = paymentService;
        this.navigationEvents = new SingleEventLiveData();
        JSONObject cardPmt = GooglePayRequests.CARD_PAYMENT_METHOD;
        // The request JSON comes from GooglePayRequests.buildPaymentDataRequest called with the
        // allocation's site id and converted to text with String.valueOf. The finished request is
        // stored in the field paymentClient.
        String amount = String.valueOf(GooglePayRequests.buildPaymentDataRequest(gasPumpAllocation.getSiteID()));
        IsReadyToPayRequest config = new IsReadyToPayRequest();
        config.json = amount;
        this.paymentClient = config;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.handleCoroutineError(new PrepaySummaryEventHandler(this, 0), t);
    }
}
