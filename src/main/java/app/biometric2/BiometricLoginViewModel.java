/*
 * Holds PIN entry state as LiveData and routes authentication and coroutine errors into a
 * single-event error stream. Each pinInput change runs ViewModelLambda kind 0, which sets pinValid
 * to whether the PIN has at least four characters. pinStatus starts at DEFAULT and pinValid at
 * false, matching an empty input. An unauthorized error resets the input and the status before the
 * base error handling runs. A successful crypto authentication hands the Cipher to a CipherSetup
 * coroutine, and coroutine failures become FailedAction events.
 */
package app.biometric2;

import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;

import javax.crypto.Cipher;

import app.factory.BiometricChecker;
import app.auth3.BiometricCipherFactory;
import app.asset.index.SinkRef;
import app.asset.index.EnginePair;
import app.biometric3.CryptoAuthListener;
import app.logcat.SingleEventLiveData;
import app.loyalty.FunctionAdapter;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import app.validation.ValidationState;
import app.api.UnauthorizedApiException;

public final class BiometricLoginViewModel extends CryptoAuthListener {
    public final boolean biometricAvailable;
    public final BiometricChecker authManager;
    public final BiometricCipherFactory keyStore;
    public final SinkRef settingsRepo;
    public final EnginePair secureStorage;
    public String enteredPin;
    public final SingleEventLiveData errorEvent;
    public final MutableLiveData pinInput;
    public final MutableLiveData pinStatus;
    public final MutableLiveData pinValid;

    public BiometricLoginViewModel(boolean biometricAvailable, BiometricChecker authManager, BiometricCipherFactory keyStore, SinkRef settingsRepo, EnginePair secureStorage) {
        super();
        this.biometricAvailable = biometricAvailable;
        this.authManager = authManager;
        this.keyStore = keyStore;
        this.settingsRepo = settingsRepo;
        this.secureStorage = secureStorage;
        this.errorEvent = new SingleEventLiveData();

        MutableLiveData mv = new MutableLiveData();
        // Kind 0 selects the length check in ViewModelLambda. The observer first fires only when
        // pinInput gets a value, because this LiveData starts without one.
        ViewModelLambda pinLambda = new ViewModelLambda(this, 0);

        // revalidates the PIN length on every change of the input
        mv.observeForever(new FunctionAdapter(8, pinLambda));

        this.pinInput = mv;


        MutableLiveData mv2 = new MutableLiveData();
        mv2.setValue(ValidationState.DEFAULT);

        this.pinStatus = mv2;

        MutableLiveData mv3 = new MutableLiveData();
        mv3.setValue(Boolean.FALSE);

        this.pinValid = mv3;
    }

    @Override
    public final void handleError(Exception error, Function1 callback) {
        if (error instanceof UnauthorizedApiException) {
            // Setting the empty string also triggers the pinInput observer, so pinValid drops to
            // false (length 0 < 4) together with the INVALID status.
            this.pinInput.setValue("");
            this.pinStatus.setValue(ValidationState.INVALID);
        }

        // Runs for every error, unauthorized or not, so the callback still gets the base handling
        // after the reset.
        super.handleError(error, callback);
    }

    @Override
    public final void onFailure(Throwable exception) {
        // ViewModelLambda kind 2 wraps the resulting ErrorParams in a FailedAction and posts it to
        // errorEvent.
        super.handleCoroutineError(new ViewModelLambda(this, 2), exception);
    }

    @Override
    public final void onCryptoAuthenticated(Cipher cipher) {
        // Launched in the view model's scope with the network engine, passing the authenticated
        // Cipher into CipherSetup.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), getNetwork().engine, null, new CipherSetup(null, this, cipher), 2);
    }
}
