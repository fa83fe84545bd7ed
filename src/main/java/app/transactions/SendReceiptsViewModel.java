/*
 * Backs the screen that sends receipts by email: every new email value updates emailValid and
 * resets selectedSendType through ReceiptEmailCallback, and a previously saved address is loaded
 * from preferences at construction. Coroutine errors reach events as TransactionSelected.
 */
package app.transactions;

import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;
import app.loyalty.FunctionAdapter;
import app.send.SendType;
import app.transactions.data.LabelLoader;
import app.transactions.data.PreferencesHolder;
import app.transactions.data.ReceiptEmailStore;

import androidx.lifecycle.MutableLiveData;
import app.validation.ValidationState;

public final class SendReceiptsViewModel extends BaseViewModel {
    public final SingleEventLiveData events;
    public final LabelLoader repository;

    public final MutableLiveData<String> email;

    public final MutableLiveData<Boolean> emailValid;
    /** The last check of the entered address on send (EmailFormBinding): VALID or INVALID. */
    public final MutableLiveData<ValidationState> emailState = new MutableLiveData<>(ValidationState.DEFAULT);

    public final MutableLiveData<SendType> selectedSendType;

    public final String[] transactionIds;

    public final ReceiptEmailStore useCase;

    public SendReceiptsViewModel(String[] strArr, LabelLoader labelLoader, PreferencesHolder preferencesHolder, ReceiptEmailStore receiptEmailStore) {
        this.transactionIds = strArr;
        this.repository = labelLoader;
        this.useCase = receiptEmailStore;
        this.events = new SingleEventLiveData();
        MutableLiveData<String> observableValue = new MutableLiveData<>();
        ReceiptEmailCallback receiptEmailCallback = new ReceiptEmailCallback(this, 1);
        // The observer is attached while email holds no value, so it is not called yet; emailValid
        // and selectedSendType do not exist at this point.
        observableValue.observeForever(new FunctionAdapter(12, receiptEmailCallback));
        this.email = observableValue;
        MutableLiveData<Boolean> observableValue2 = new MutableLiveData<>();
        observableValue2.setValue(Boolean.FALSE);
        this.emailValid = observableValue2;
        MutableLiveData<SendType> observableValue3 = new MutableLiveData<>();
        observableValue3.setValue(SendType.DEFAULT);
        this.selectedSendType = observableValue3;
        // Read only after emailValid and selectedSendType are set, because setting email below
        // calls the observer, which writes both of them.
        String string = preferencesHolder.preferences.appPreferences.getString("send_receipt_email", null);
        if (string != null) {
            // Example: a saved non-empty address makes emailValid true and selectedSendType
            // DEFAULT; with no saved key email stays unset and emailValid stays false.
            this.email.setValue(string);
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        handleCoroutineError(new ReceiptEmailCallback(this, 0), e);
    }
}
