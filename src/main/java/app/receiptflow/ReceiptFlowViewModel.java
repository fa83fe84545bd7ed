package app.receiptflow;

import androidx.lifecycle.MutableLiveData;

import app.biometric3.BaseViewModel;
import app.error.ErrorParams;
import app.outage.OutageErrorEvent;
import kotlin.Unit;
import app.logcat.SingleEventLiveData;

/**
 * The outage screen: the backend reports an outage, with a page that tells about it. Its button
 * (shown only when there is a page) opens the page; errors are shown on the screen. Both reach
 * the fragment through one stream of OutageEvents, which it observes as errors.
 */
public final class ReceiptFlowViewModel extends BaseViewModel {

    /** The page about the outage, or null. */
    public final String receiptId;
    public final SingleEventLiveData events = new SingleEventLiveData();
    public final SingleEventLiveData errors = events;
    /** Whether the button that opens the page shows. */
    public final MutableLiveData<Boolean> navigation = new MutableLiveData<>();

    public ReceiptFlowViewModel(String infoUrl) {
        this.receiptId = infoUrl;
        navigation.setValue(infoUrl != null && !infoUrl.isEmpty());
    }

    @Override
    public void onFailure(Throwable error) {
        handleCoroutineError(params -> {
            events.post(new OutageErrorEvent((ErrorParams) params));
            return Unit.INSTANCE;
        }, error);
    }
}
