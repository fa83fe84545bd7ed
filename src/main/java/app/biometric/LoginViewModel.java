/*
 * View model for entering a code twice and confirming it. LiveData fields hold both entries, their
 * length checks, a validation state, the button flag and biometric availability. Observers set up
 * in the constructor on code and confirmCode rerun updateValidation on every change, which keeps
 * the derived fields current. On a mismatch, verifyCodes clears both entries and signals INVALID.
 * On a match it sets VALID and then, depending on isWeakPin, either posts CodeValidated or
 * launches ReadStringCoroutine. Failures reach events as ErrorEvent through LoginLambdaHandler.
 */
package app.biometric;

import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.MutableLiveData;

import app.auth3.BiometricCipherFactory;
import app.auth3.BiometricDepsHolder;
import app.auth3.CodeSender;
import app.biometric3.CryptoAuthListener;
import app.factory.BiometricChecker;
import app.factory.PinPatternChecker;
import app.logcat.SingleEventLiveData;
import app.loyalty.FunctionAdapter;
import app.validation.ValidationState;

import javax.crypto.Cipher;

public final class LoginViewModel extends CryptoAuthListener {
    public final CodeSender authRepository;
    public final MutableLiveData buttonEnabled;
    public final MutableLiveData code;
    public final PinPatternChecker codeValidator;
    public final MutableLiveData confirmCode;
    public final MutableLiveData confirmCodeLengthValid;
    public final BiometricCipherFactory cipherUseCase;
    public final SingleEventLiveData events;
    public final MutableLiveData isVisible;
    public final MutableLiveData validationState;
    public final BiometricDepsHolder sessionRepository;
    public final MutableLiveData biometricAvailable;
    public final MutableLiveData codeLengthValid;

    public LoginViewModel(PinPatternChecker codeValidator, BiometricChecker biometricChecker, CodeSender authRepository, BiometricCipherFactory biometricCipherFactory, BiometricDepsHolder biometricDepsHolder) {
        this.codeValidator = codeValidator;
        this.authRepository = authRepository;
        this.cipherUseCase = biometricCipherFactory;
        this.sessionRepository = biometricDepsHolder;
        this.events = new SingleEventLiveData();
        MutableLiveData x = new MutableLiveData();
        // observeForever has no lifecycle owner, so this observer stays attached and also fires
        // for the resets made in verifyCodes.
        x.observeForever(new FunctionAdapter(3, new LoginLambdaHandler(this, 0)));
        this.code = x;
        MutableLiveData x2 = new MutableLiveData();
        x2.observeForever(new FunctionAdapter(3, new LoginLambdaHandler(this, 1)));
        this.confirmCode = x2;
        Boolean bool = Boolean.FALSE;
        MutableLiveData x1 = new MutableLiveData();
        x1.setValue(bool);
        this.codeLengthValid = x1;
        MutableLiveData x12 = new MutableLiveData();
        x12.setValue(bool);
        this.confirmCodeLengthValid = x12;
        MutableLiveData x13 = new MutableLiveData();
        x13.setValue(ValidationState.DEFAULT);
        this.validationState = x13;
        MutableLiveData x14 = new MutableLiveData();
        x14.setValue(bool);
        this.buttonEnabled = x14;
        MutableLiveData x15 = new MutableLiveData();
        x15.setValue(biometricChecker.hasFingerprintSupport());
        this.biometricAvailable = x15;
        MutableLiveData x16 = new MutableLiveData();
        x16.setValue(Boolean.TRUE);
        this.isVisible = x16;
    }

    /**
     * Null entries count as empty. Each length check needs at least four characters, and the
     * button needs both to pass. For example, "1234" with "12" gives true, false and a disabled
     * button.
     */
    public static final void updateValidation(LoginViewModel loginViewModel) {
        String str2 = (String) loginViewModel.code.getValue();
        if (str2 == null) {
            str2 = "";
        }
        String str3 = (String) loginViewModel.confirmCode.getValue();
        if (str3 == null) {
            str3 = "";
        }
        boolean z1 = str2.length() >= 4;
        MutableLiveData observableValue = loginViewModel.codeLengthValid;
        observableValue.setValue(Boolean.valueOf(z1));
        boolean z10 = str3.length() >= 4;
        MutableLiveData observableValue2 = loginViewModel.confirmCodeLengthValid;
        observableValue2.setValue(Boolean.valueOf(z10));
        loginViewModel.buttonEnabled.setValue(Boolean.valueOf(z1 && z10));
        // Typing after a result returns the state to DEFAULT. When both fields are empty the state
        // is left alone, which is what lets the INVALID set after clearing survive.
        if ((str2.length() > 0 || str3.length() > 0) && loginViewModel.validationState.getValue() != ValidationState.DEFAULT) {
            loginViewModel.validationState.setValue(ValidationState.DEFAULT);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // The kind 2 handler posts any ErrorParams it receives as an ErrorEvent.
        handleCoroutineError(new LoginLambdaHandler(this, 2), th);
    }

    @Override
    public final void onCryptoAuthenticated(Cipher cipher) {
        // Launches InitCipherCoroutine, holding the cipher, in viewModelScope on the network
        // dispatcher.
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), getNetwork().dispatcher, null, new InitCipherCoroutine(null, this, cipher), 2);
    }

    /** The keyboard's done action on the code form (DeferredAction kind 0): checks both codes. */
    public final void handleAction() {
        // A null or FALSE buttonEnabled counts as disabled, so nothing is checked.
        if (!Boolean.TRUE.equals(this.buttonEnabled.getValue())) {
            return;
        }
        verifyCodes();
    }

    public final void verifyCodes() {
        try {
            String str = (String) this.code.getValue();
            if (str != null) {
                String str2 = (String) this.confirmCode.getValue();
                if (str2 != null) {
                    MutableLiveData observableValue = this.validationState;
                    SingleEventLiveData singleEventLiveData = this.events;
                    if (!str.equals(str2)) {
                        // The entries are cleared before the state is set. Each clear fires
                        // updateValidation, which resets any non-DEFAULT state while the other
                        // entry is still non-empty.
                        this.code.setValue("");
                        this.confirmCode.setValue("");
                        observableValue.setValue(ValidationState.DEFAULT);
                        observableValue.setValue(ValidationState.INVALID);
                        singleEventLiveData.setValue(ActionCancel.INSTANCE);
                        return;
                    }
                    observableValue.setValue(ValidationState.VALID);
                    this.codeValidator.getClass();
                    // When isWeakPin returns true, CodeValidated is posted at once. When it
                    // returns false, ReadStringCoroutine is launched on the network dispatcher.
                    if (PinPatternChecker.isWeakPin(str)) {
                        singleEventLiveData.setValue(CodeValidated.INSTANCE);
                    } else {
                        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), getNetwork().dispatcher, null, new ReadStringCoroutine(null, this), 2);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from the checks or the launch go to handleError with kind 6, which posts
            // an ErrorEvent.
            handleError(e, new LoginLambdaHandler(this, 6));
        }
    }
}
