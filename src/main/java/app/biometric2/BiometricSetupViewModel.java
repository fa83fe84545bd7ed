/*
 * Holds a login use case and a settings reference, and exposes errorEvent and loadingState to
 * observers. Coroutine failures go to the base handler together with SubmitHandler kind 0, which
 * posts an ActionData holding the ErrorParams to errorEvent.
 */
package app.biometric2;

import login.LoginUseCase;
import app.asset.index.ClientRef;
import app.logcat.SingleEventLiveData;
import androidx.lifecycle.MutableLiveData;
import app.biometric3.BaseViewModel;

public final class BiometricSetupViewModel extends BaseViewModel {
    public final LoginUseCase loginUseCase;
    public final ClientRef settingsRepo;

    public BiometricSetupViewModel(LoginUseCase loginUseCase, ClientRef settingsRepo) {
        super();

        this.loginUseCase = loginUseCase;
        this.settingsRepo = settingsRepo;
        this.errorEvent = new SingleEventLiveData();
        // No initial value is set, so loadingState observers receive nothing until the first
        // update.
        this.loadingState = new MutableLiveData();
    }


    public final SingleEventLiveData errorEvent;

    public final MutableLiveData loadingState;


    @Override
    public final void onFailure(Throwable exception) {
        super.handleCoroutineError(new SubmitHandler(this, 0), exception);
    }
}
