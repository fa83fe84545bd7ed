package app.biometric;

import app.api.UnauthorizedApiException;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.logcat.SingleEventLiveData;
import app.loyalty.FunctionAdapter;
import app.validation.ValidationState;

/**
 * View model for biometric login. One-shot UI actions go out through events. The login code, login
 * state and both biometric flags are observable holders.
 */
public final class BiometricLoginViewModel extends BiometricAuthHandler {
    public final kotlin.Lazy termsRepository;
    public final kotlin.Lazy marketingConsentRepository;
    public final SingleEventLiveData events;
    public final androidx.lifecycle.MutableLiveData loginCode;
    /** The typed code under the name the code field binding reads (PasswordFieldBinding). */
    public final androidx.lifecycle.MutableLiveData<String> errorMessage;
    public final androidx.lifecycle.MutableLiveData state;
    public final androidx.lifecycle.MutableLiveData biometricAvailable;
    public final androidx.lifecycle.MutableLiveData biometricPromptShown;
    /** The same holder as biometricAvailable: the fingerprint icon of the code field shows with it. */
    public final androidx.lifecycle.MutableLiveData isBusy;
    /** Whether the typed code is long enough to submit (4 or more characters). */
    public final androidx.lifecycle.MutableLiveData isEnabled = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);

    public BiometricLoginViewModel(kotlin.Lazy termsRepository, kotlin.Lazy keyStoreWrapper, kotlin.Lazy encryptionManager, kotlin.Lazy secretKeyProvider, kotlin.Lazy marketingConsentRepository, kotlin.Lazy errorHandler, kotlin.Lazy extraDependency) {
        super(termsRepository, keyStoreWrapper, encryptionManager, secretKeyProvider, errorHandler);
        this.termsRepository = termsRepository;
        this.marketingConsentRepository = marketingConsentRepository;
        this.events = new SingleEventLiveData();
        androidx.lifecycle.MutableLiveData loginCode = new androidx.lifecycle.MutableLiveData();
        LoginCodeInputHandler inputHandler = new LoginCodeInputHandler(this, 0);
        // Every change to the login code is passed to the input handler (variant 0).
        loginCode.observeForever(new FunctionAdapter(4, inputHandler));
        this.loginCode = loginCode;
        @SuppressWarnings("unchecked")
        androidx.lifecycle.MutableLiveData<String> typedCode = (androidx.lifecycle.MutableLiveData<String>) loginCode;
        this.errorMessage = typedCode;
        this.state = new androidx.lifecycle.MutableLiveData(ValidationState.DEFAULT);
        Boolean falseValue = Boolean.FALSE;
        // Starts false, so a key failure before anything sets it true goes straight to the default
        // handling.
        this.biometricAvailable = new androidx.lifecycle.MutableLiveData(falseValue);
        this.biometricPromptShown = new androidx.lifecycle.MutableLiveData(falseValue);
        this.isBusy = this.biometricAvailable;
    }

    @Override
    public final void handleException(Exception exception, Function1 onError) {
        if (exception instanceof GeneralSecurityException) {
            androidx.lifecycle.MutableLiveData biometricAvailable = this.biometricAvailable;
            Object value = biometricAvailable.getValue();
            Boolean falseValue = Boolean.FALSE;
            // The first key failure only turns biometric login off; later ones fall through to the default handling.
            if (!Intrinsics.areEqual(value, falseValue)) {
                biometricAvailable.setValue(falseValue);
                return;
            }
        } else if (exception instanceof UnauthorizedApiException) {
            // An unauthorized error clears the typed code and marks the state invalid. Unlike the
            // first key failure, it still reaches the default handling afterwards.
            this.loginCode.setValue("");
            this.state.setValue(ValidationState.INVALID);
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
        this.events.setValue(SimpleLoginAction.animateShake);
    }

    @Override
    public final void onAuthenticationError(Exception exception) {
        handleException(exception, new LoginCodeInputHandler(this, 3));
    }

    @Override
    public final void onRetryRequested() {
        this.events.setValue(SimpleLoginAction.showRetry);
    }

    @Override
    public final void onCipherReady(Cipher cipher) {
        // Hands the cipher to the view so it can run the crypto prompt with it.
        this.events.setValue(new ShowCryptoPrompt(cipher));
    }

    @Override
    public final void onError(Exception error) {
        onAuthenticationError(error);
    }

    /** The biometric login went through: the login screen is done. */
    @Override
    public final void onSuccess() {
        this.events.setValue(SimpleLoginAction.finishFlow);
    }

    /** The credentials holder (the key check reads it), as RefreshStateCoroutine names it. */
    public final kotlin.Lazy<app.factory.CredentialHolder> getConsentRepository() {
        return getEnabledFlow();
    }

    /** The session holder, as RefreshStateCoroutine names it. */
    public final kotlin.Lazy<app.session.SessionHolder> getSavedSession() {
        return getBiometricState();
    }

    /** The registrar holder that logs in with a stored token (VerifyTokenCoroutine). */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<app.auth3.StoreHolder> getTokenRepository() {
        return (kotlin.Lazy<app.auth3.StoreHolder>) this.marketingConsentRepository;
    }

    /** The typed code, as LoadPinCoroutine names it. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.MutableLiveData<String> getErrorMessage() {
        return (androidx.lifecycle.MutableLiveData<String>) this.loginCode;
    }
}
