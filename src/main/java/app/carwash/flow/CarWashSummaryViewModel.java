/*
 * View model for the car wash summary screen. It keeps the QR code, site, product and session
 * passed to it. At construction it builds a Google Pay IsReadyToPayRequest whose JSON comes from
 * the site id. Coroutine failures are handed to handleCoroutineError along with a
 * GoodsGroupClearHandler that posts an ActionMessage on events.
 */
package app.carwash.flow;

import app.biometric3.BaseViewModel;
import app.logcat.GooglePayRequests;
import app.logcat.SingleEventLiveData;
import app.payment.PaymentService;
import com.google.android.gms.wallet.IsReadyToPayRequest;

import dashboard.ReceiptLoader;

import de.renralia.ui.carwash.model.PoiInfoItem;
import de.renralia.ui.carwash.model.ProductDetailItem;

import org.json.JSONObject;

public final class CarWashSummaryViewModel extends BaseViewModel {
    public final String qrcode;
    public final PoiInfoItem poiInfo;
    public final ProductDetailItem productDetail;
    public final String sessionId;
    public final ReceiptLoader paymentRepository;
    public final PaymentService paymentGateway;
    public final SingleEventLiveData events;
    public final IsReadyToPayRequest isReadyToPayRequest;

    public CarWashSummaryViewModel(String qrcode,
                                   PoiInfoItem poiInfo,
                                   ProductDetailItem productDetail,
                                   String sessionId,
                                   ReceiptLoader paymentRepository,
                                   PaymentService paymentGateway) {
        this.qrcode = qrcode;
        this.poiInfo = poiInfo;
        this.productDetail = productDetail;
        this.sessionId = sessionId;
        this.paymentRepository = paymentRepository;
        this.paymentGateway = paymentGateway;
        this.events = new SingleEventLiveData();
        JSONObject paymentMethod = GooglePayRequests.CARD_PAYMENT_METHOD;
        // poiInfo must be non-null here, and String.valueOf turns a null request object into the
        // text "null" rather than throwing.
        String readyToPayJson = String.valueOf(GooglePayRequests.buildIsReadyToPayRequest(poiInfo.getSiteId()));
        IsReadyToPayRequest readyToPayRequest = new IsReadyToPayRequest();
        readyToPayRequest.json = readyToPayJson;
        this.isReadyToPayRequest = readyToPayRequest;
    }

    @Override
    public final void onFailure(Throwable error) {
        // The handler posts the product's goods group clear text whatever index it is given.
        this.handleCoroutineError(new GoodsGroupClearHandler(this, 0), error);
    }
}
