package app.biometric;

import api.UnauthorizedApiException;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.logcat.SingleEventLiveData;
import app.loyalty.FunctionAdapter;
import state.BiometricState;

/**
 * View model for biometric login. One-shot UI actions go out through events. The login code, login
 * state and both biometric flags are observable holders.
 */
public final class BiometricLoginViewModel extends BiometricAuthHandler {
    public final C9.d_2 termsRepository;
    public final C9.d_2 marketingConsentRepository;
    public final SingleEventLiveData events;
    public final f1.K_2 loginCode;
    public final f1.K_2 state;
    public final f1.K_2 biometricAvailable;
    public final f1.K_2 biometricPromptShown;

    public BiometricLoginViewModel(C9.d_2 termsRepository, C9.d_2 keyStoreWrapper, C9.d_2 encryptionManager, C9.d_2 secretKeyProvider, C9.d_2 marketingConsentRepository, C9.d_2 errorHandler, C9.k_2 extraDependency) {
        super(termsRepository, keyStoreWrapper, encryptionManager, secretKeyProvider, errorHandler);
        this.termsRepository = termsRepository;
        this.marketingConsentRepository = marketingConsentRepository;
        this.events = new SingleEventLiveData();
        f1.K_2 loginCode = new f1.K_2();
        LoginCodeInputHandler inputHandler = new LoginCodeInputHandler(this, 0);
        // Every change to the login code is passed to the input handler (variant 0).
        loginCode.f(new FunctionAdapter(4, inputHandler));
        this.loginCode = loginCode;
        this.state = new f1.K_2(BiometricState.DEFAULT);
        Boolean falseValue = Boolean.FALSE;
        // Starts false, so a key failure before anything sets it true goes straight to the default
        // handling.
        this.biometricAvailable = new f1.K_2(falseValue);
        this.biometricPromptShown = new f1.K_2(falseValue);
    }

    @Override
    public final void handleException(Exception exception, Function1 onError) {
        if (exception instanceof GeneralSecurityException) {
            f1.K_2 biometricAvailable = this.biometricAvailable;
            Object value = biometricAvailable.d();
            Boolean falseValue = Boolean.FALSE;
            // The first key failure only turns biometric login off; later ones fall through to the default handling.
            if (!Intrinsics.areEqual(value, falseValue)) {
                biometricAvailable.j(falseValue);
                return;
            }
        } else if (exception instanceof UnauthorizedApiException) {
            // An unauthorized error clears the typed code and marks the state invalid. Unlike the
            // first key failure, it still reaches the default handling afterwards.
            this.loginCode.j("");
            this.state.j(BiometricState.INVALID);
        }
        super.handleException(exception, onError);
    }

    @Override
    public final void onFailure(Throwable error) {
        handleFailure(new LoginCodeInputHandler(this, 1), error);
    }

    @Override
    public final void onLoginRejected() {
        // The login state is updated before the view is asked to shake.
        updateLoginState(true);
        this.events.j(SimpleLoginAction.animateShake);
    }

    @Override
    public final void onAuthenticationError(Exception exception) {
        handleException(exception, new LoginCodeInputHandler(this, 3));
    }

    @Override
    public final void onRetryRequested() {
        this.events.j(SimpleLoginAction.showRetry);
    }

    @Override
    public final void onCipherReady(Cipher cipher) {
        // Hands the cipher to the view so it can run the crypto prompt with it.
        this.events.j(new ShowCryptoPrompt(cipher));
    }
}
