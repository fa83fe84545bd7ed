/*
 * View model for the QR scan screen. Construction starts a Timer whose TimeoutTask, unless the
 * timer is cancelled first, later launches CancelTimeoutCoroutine, which cancels the task and
 * posts PostpayNavigationAction.DONE to events. onCleared stops the timer so nothing fires after
 * the view model is gone.
 */
package app.carwash.flow;

import androidx.lifecycle.MutableLiveData;

import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;

import dashboard.CarWashProductsLoader;
import dashboard.GasPumpAllocationSource;
import dashboard.CarLoader;
import dashboard.PoiRepository;

import java.util.Timer;

public final class QrScanViewModel extends BaseViewModel {
    public final GasPumpAllocationSource config;
    public final PoiRepository qrRepository;
    public final CarLoader goodsRepository;
    public final CarWashProductsLoader printerService;
    public final MutableLiveData resultState;
    public final SingleEventLiveData events;
    public final Timer timer;
    /**
     * Not final, and read by CancelTimeoutCoroutine through the view model.
     */
    public TimeoutTask timeoutTask;

    public QrScanViewModel(GasPumpAllocationSource config, PoiRepository qrRepository, CarLoader goodsRepository, CarWashProductsLoader printerService) {
        this.config = config;
        this.qrRepository = qrRepository;
        this.goodsRepository = goodsRepository;
        this.printerService = printerService;
        MutableLiveData<Boolean> state = new MutableLiveData<>();
        // resultState starts as false rather than null.
        state.setValue(Boolean.FALSE);
        this.resultState = state;
        this.events = new SingleEventLiveData();
        // Timer(String) runs a named non-daemon thread, which stays alive until cancel is called
        // in onCleared.
        this.timer = new Timer("QrScanner-help");
        TimeoutTask task;
        // Fires once, 30 seconds after the view model is created
        timer.schedule(task = new TimeoutTask(this), 30000L);
        timeoutTask = task;
    }

    @Override
    public final void onCleared() {
        timer.cancel();
    }

    @Override
    public final void onFailure(Throwable error) {
        // Errors are handed on with a ScopeFailureHandler, which posts them as
        // PaymentResultReceived.
        this.handleCoroutineError(new ScopeFailureHandler(this, 1), error);
    }
}
