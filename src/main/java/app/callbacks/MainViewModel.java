package app.callbacks;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;
import app.lambdas.FactoryLambda;
import messages.MessagePageLoader;
import app.navigation.Navigator;

import ca.X_2;
import kotlinx.coroutines.flow.MutableStateFlow;


import o1.F_2;
import o1.L0_2;
import o1.M0_2;
import o1.i0_2;

public final class MainViewModel extends BaseViewModel {
    public boolean started;
    /** True until the list's first load has been started (MessagesListFragment starts it once). */
    public boolean loadPending = true;
    public final MessagePageLoader repository;
    public final Navigator navigator;
    public final SingleEventLiveData events;
    public final qa.n_2 actionQueue;
    public final X_2 state;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow isEnabled;

    public MainViewModel(MessagePageLoader messagePageLoader, Navigator navigator) {
        this.repository = messagePageLoader;
        this.navigator = navigator;
        events = new SingleEventLiveData();
        // actionQueue must exist before the pager, which receives it through L0_2.
        actionQueue = new qa.n_2(new FactoryLambda(15, this));
        M0_2 pagingConfig = new M0_2();
        i0_2 pager = new i0_2(new L0_2(actionQueue, null), null, pagingConfig);
        h1.a_2 scope = ViewModelKt.getViewModelScope(this);
        // state depends on pager.f and the scope from Z_2.j, so it is built after both.
        state = F_2.a(pager.f, scope);
        // Starts out loading and disabled.
        isLoading = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        isEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failures are posted to events as an ErrorEventWrapper through CallbackLambda kind 0.
        handleCoroutineError(new CallbackLambda(0, this), th);
    }
}
