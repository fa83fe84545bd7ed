package app.biometric3;

import app.core.FragmentNavigation;

import androidx.biometric.BiometricManager.Authenticators;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricPrompt.CryptoObject;
import androidx.biometric.BiometricPrompt.PromptInfo;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

/**
 * Base for screens that unlock a cipher with a biometric prompt. Subclasses supply the listener
 * that receives the results.
 */
public abstract class BiometricPromptFragment extends BaseToolbarFragment {

    public BiometricPrompt promptHolder;

    public final int titleResId;

    public BiometricPromptFragment() {
        titleResId = 2132017526;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The main executor is used, so the callback runs on the main thread.
        Executor executor = ContextCompat.getMainExecutor(requireContext());
        BiometricAuthCallback callback = new BiometricAuthCallback(this);
        if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        }
        // The child fragment manager hosts the BiometricFragment that authenticate adds or reuses.
        // The prompt's view model is shared through the hosting activity.
        BiometricPrompt holder = new BiometricPrompt(this, executor, callback);
        promptHolder = holder;
    }

    @Override
    public final void onDestroyView() {
        // After this, authenticate does nothing until the view is created again, because
        // promptHolder is then only rebuilt while a view exists.
        promptHolder = null;
        super.onDestroyView();
    }

    /** Shows a biometric prompt bound to the given cipher. */
    public final void authenticate(Cipher cipher) {
        // Title is required. Negative text is required exactly when device credential is not
        // allowed, and must be empty when it is.
        FragmentNavigation.ensureAttached(this);
        String title = getFormattedString(titleResId);
        String negativeText = getFormattedString(2132017360);
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        boolean credentialAllowed = (Authenticators.BIOMETRIC_STRONG & Authenticators.DEVICE_CREDENTIAL) != 0;
        if (TextUtils.isEmpty(negativeText) && !credentialAllowed) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        if (!TextUtils.isEmpty(negativeText) && credentialAllowed) {
            throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
        }
        PromptInfo promptInfo =
                new PromptInfo.Builder().setTitle(title).setNegativeButtonText(negativeText)
                        .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG).build();
        // androidx.biometric keeps one client callback per activity and clears it when a screen with
        // a prompt is destroyed (the splash, after the login screen came up): this screen binds its
        // own callback again before it shows the prompt.
        if (getView() != null) {
            this.promptHolder = new BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), new BiometricAuthCallback(this));
        }
        BiometricPrompt promptHolder = this.promptHolder;
        if (promptHolder != null) {
            CryptoObject cryptoObject = new CryptoObject(cipher);
            if ((0xf & 0xff) == 255) {
                throw new IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.");
            }
            if (Build.VERSION.SDK_INT < 30 && credentialAllowed) {
                throw new IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.");
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            // Committing a transaction after state is saved would throw, so no prompt is shown in
            // that state.
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                // An existing BiometricFragment is found by its tag and reused, so repeated calls
                // do not stack fragments.
                promptHolder.authenticate(promptInfo, cryptoObject);
            }
        }
    }

    /** Returns the listener used for callbacks from the subclass. */
    public abstract CryptoAuthListener getListener();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the request code of the error dialog shown by BiometricAuthCallback.
        if (requestCode == 1004) {
            getListener().onCancelled();
        }
    }
}
