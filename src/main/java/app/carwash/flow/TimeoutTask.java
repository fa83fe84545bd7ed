/*
 * TimerTask that QrScanViewModel schedules. Its run method, on the timer thread, launches
 * CancelTimeoutCoroutine in the view model's scope on the dispatcher from getNetwork().
 */
package app.carwash.flow;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final QrScanViewModel viewModel;

    public TimeoutTask(QrScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        QrScanViewModel viewModel = this.viewModel;
        // Switch from the timer thread to the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getNetwork().dispatcher, CoroutineStart.DEFAULT, new CancelTimeoutCoroutine(null, viewModel));
    }
}
