package app.biometric2;

import javax.crypto.Cipher;

import app.factory.BiometricChecker;
import app.auth3.BiometricCipherFactory;
import app.asset.index.SinkRef;
import app.asset.index.EnginePair;
import app.biometric3.CryptoAuthListener;
import app.logcat.SingleEventLiveData;
import app.loyalty.FunctionAdapter;
import f1.K_2;
import f1.Z_2;
import Z9.B_2;
import P9.l_2;
import pin.PinStatus;
import api.UnauthorizedApiException;

/**
 * Keeps the PIN entry state and reacts to failed requests and to successful crypto authentication.
 */
public final class BiometricLoginViewModel extends CryptoAuthListener {
    public final boolean biometricAvailable;
    public final BiometricChecker authManager;
    public final BiometricCipherFactory keyStore;
    public final SinkRef settingsRepo;
    public final EnginePair secureStorage;
    public String enteredPin;
    public final SingleEventLiveData errorEvent;
    public final K_2 pinInput;
    public final K_2 pinStatus;
    public final K_2 pinValid;

    public BiometricLoginViewModel(boolean biometricAvailable, BiometricChecker authManager, BiometricCipherFactory keyStore, SinkRef settingsRepo, EnginePair secureStorage) {
        super();
        this.biometricAvailable = biometricAvailable;
        this.authManager = authManager;
        this.keyStore = keyStore;
        this.settingsRepo = settingsRepo;
        this.secureStorage = secureStorage;
        this.errorEvent = new SingleEventLiveData();

        K_2 mv = new K_2();
        ViewModelLambda pinLambda = new ViewModelLambda(this, 0);

        // revalidates the PIN length on every change of the input
        mv.f(new FunctionAdapter(8, pinLambda));

        this.pinInput = mv;


        K_2 mv2 = new K_2();
        // Starts at DEFAULT so observers see a status before any input arrives.
        mv2.j(PinStatus.DEFAULT);

        this.pinStatus = mv2;

        K_2 mv3 = new K_2();
        // Starts false; only the length check on pinInput sets it to true.
        mv3.j(Boolean.FALSE);

        this.pinValid = mv3;
    }

    @Override
    public final void handleError(Exception error, l_2 callback) {
        if (error instanceof UnauthorizedApiException) {
            // Clearing the input also reruns the length check through the pinInput listener, so
            // pinValid turns false.
            this.pinInput.j("");
            this.pinStatus.j(PinStatus.INVALID);
        }

        // Every error, unauthorized or not, still reaches the base handler after the PIN state is
        // reset.
        super.handleError(error, callback);
    }

    @Override
    public final void onFailure(Throwable exception) {
        // Coroutine failures go through ViewModelLambda kind 2 and are posted as FailedAction.
        super.handleCoroutineError(new ViewModelLambda(this, 2), exception);
    }

    @Override
    public final void onCryptoAuthenticated(Cipher cipher) {
        // Hands the authenticated cipher to CipherSetup, which runs on getNetwork().engine.
        B_2.r(Z_2.j(this), getNetwork().engine, null, new CipherSetup(null, this, cipher), 2);
    }
}
