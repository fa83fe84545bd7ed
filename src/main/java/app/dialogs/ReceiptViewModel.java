/*
 * Holds the receipt screen's inputs and output streams, turns the receipt type string into an
 * enum, and starts the matching load as soon as it is constructed. RECEIPT_REQUEST_V2 runs a
 * request block keyed by the receipt number, and every other type runs a general launch block.
 * Both run in viewModelScope on the immediate main dispatcher, so they stop when the view model is
 * cleared. Coroutine failures reach onFailure, which passes them to the shared error handler.
 */
package app.dialogs;

import app.coroutines.CoroutineLauncher;
import app.biometric3.BaseViewModel;

import app.factory.DatabaseQueryRunner;

import app.logcat.SingleEventLiveData;

import app.transactions.data.ServiceBundle;
import app.transactions.data.SessionHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.MainCoroutineDispatcher;

import transactions.ReceiptRequestType;

import app.collections.EventLambda;

public final class ReceiptViewModel extends BaseViewModel {
    public final String receiptNumber;
    public final String downloadUrl;
    public final boolean showDetails;
    public final String sessionKey;
    public final SessionHolder dataSource;
    public final ServiceBundle cacheSource;
    public final DatabaseQueryRunner config;
    public final ReceiptRequestType receiptType;
    public final SingleEventLiveData pdfState;
    public final MutableLiveData errorEvent;
    public final MutableLiveData shareEvent;

    public ReceiptViewModel(String receiptNumber, String downloadUrl, boolean showDetails, String sessionKey, String receiptType, SessionHolder dataSource, ServiceBundle cacheSource, DatabaseQueryRunner config) {
        this.receiptNumber = receiptNumber;
        this.downloadUrl = downloadUrl;
        this.showDetails = showDetails;
        this.sessionKey = sessionKey;
        this.dataSource = dataSource;
        this.cacheSource = cacheSource;
        this.config = config;
        this.pdfState = new SingleEventLiveData();
        // Both events start with a null value, so an observer attached later gets null first and
        // its handler must accept it.
        this.errorEvent = new MutableLiveData(null);
        this.shareEvent = new MutableLiveData(null);
        // Unknown or missing receipt types fall back to RECEIPT_REQUEST.
        ReceiptRequestType type;
        if(receiptType != null) {
            try {
                // valueOf is case-sensitive and throws for any name not in the enum; for example
                // "RECEIPT_REQUEST_V2" maps to V2, while "receipt_request_v2" lands in the catch
                // and becomes RECEIPT_REQUEST.
                type = ReceiptRequestType.valueOf(receiptType);
            }
            catch(Exception e) {
                type = ReceiptRequestType.RECEIPT_REQUEST;
            }
        }
        else {
            type = ReceiptRequestType.RECEIPT_REQUEST;
        }
        this.receiptType = type;
        if(ReceiptRequestType.RECEIPT_REQUEST_V2.equals(this.receiptType)) {
            // The immediate dispatcher starts the block without a re-dispatch when already on the
            // main thread; the return keeps the general block from also launching.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ((MainCoroutineDispatcher) this.getNetwork().main).getImmediate(), null, new RequestBlock(null, this, this.receiptNumber), 2);
            return;
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ((MainCoroutineDispatcher) this.getNetwork().main).getImmediate(), null, new LaunchBlock(null, this), 2);
    }

    @Override
    public final void onFailure(Throwable e) {
        this.handleCoroutineError(new EventLambda(2, this), e);
    }
}
