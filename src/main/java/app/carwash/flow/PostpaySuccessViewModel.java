/*
 * Prepares the post-payment success state from a Receipt at construction. It sets a flag for a
 * non-blank car wash QR value, builds the list of code items to show, keeps the transaction id as
 * the only extra field and increments a payment counter in app preferences. The receipt image item
 * gets a PostpayClickHandler with id 2, so clicks on it reach events as UiStateView. Coroutine
 * failures reach events through onFailure.
 */
package app.carwash.flow;

import kotlin.collections.CollectionsKt;

import app.api.AppSettings;
import codeitems.ImageCodeItem;
import codeitems.BarcodeItem;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import app.logcat.SingleEventLiveData;
import app.biometric3.BaseViewModel;
import app.transactions.data.SessionHolder;
import kotlin.text.StringsKt;
import dashboard.CarWashProductsLoader;

import android.content.SharedPreferences;

import de.renralia.ui.model.Receipt;

public final class PostpaySuccessViewModel extends BaseViewModel {
    public final Receipt receipt;
    public final SessionHolder paymentRepository;
    public final MutableLiveData navigationEvents;
    public final SingleEventLiveData events;
    public final boolean hasProductDesc;
    public final List paymentMethods;
    public final String[] extraFields;
    public final CarWashProductsLoader dataSource;

    public PostpaySuccessViewModel(Receipt receipt, SessionHolder paymentRepository, CarWashProductsLoader dataSource, AppSettings sharedPreferences) {
        this.receipt = receipt;
        this.paymentRepository = paymentRepository;
        this.dataSource = dataSource;
        this.navigationEvents = new MutableLiveData();
        this.events = new SingleEventLiveData();
        this.hasProductDesc = receipt.carWashQr != null && !StringsKt.isBlank(receipt.carWashQr);
        // CollectionsKt.build freezes the builder into a read-only list. The barcode item, when
        // there is one, always comes before the image item.
        List builder = CollectionsKt.createListBuilder();
        String code = receipt.washCode;
        if (code != null) {
            builder.add(new BarcodeItem(code));
        }

        builder.add(new ImageCodeItem(receipt.pngReceipt, new PostpayClickHandler(this, 2)));
        this.paymentMethods = CollectionsKt.build(builder);
        this.extraFields = new String[]{receipt.transactionId};
        // The counter rises once for each view model created: an absent preference reads as 0, so
        // the first construction stores 1. apply writes the change in the background.
        int count = sharedPreferences.appPreferences.getInt("number_of_payments", 0) + 1;
        SharedPreferences.Editor editor = sharedPreferences.appPreferences.edit();
        editor.putInt("number_of_payments", count);
        editor.apply();
    }

    @Override
    public final void onFailure(Throwable t) {
        this.handleCoroutineError(new PostpayClickHandler(this, 1), t);
    }
}
