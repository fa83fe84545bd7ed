/*
 * Translates BiometricPrompt results into calls on the hosting BiometricPromptFragment's listener.
 * A user or negative-button cancel goes straight to onCancelled. Any other error shows a dialog
 * with the system's error text under request code 1004, and the fragment's onActivityResult also
 * turns that code into onCancelled. Some codes additionally signal onUnavailable or
 * onRetryableError. Success hands the authenticated Cipher to the listener.
 */
package app.biometric3;

import androidx.biometric.BiometricPrompt.AuthenticationCallback;

import app.factory.PlatformUtils;

import app.sheet.BaseFragment;

import androidx.biometric.BiometricPrompt.AuthenticationResult;

import androidx.biometric.BiometricPrompt.CryptoObject;

import javax.crypto.Cipher;

public final class BiometricAuthCallback extends AuthenticationCallback {

    public final BiometricPromptFragment fragment;

    public BiometricAuthCallback(BiometricPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        BiometricPromptFragment fragment = this.fragment;
        // Cancelled by the user or via the negative button.
        if (errorCode == 10 ||
                errorCode == 13) {
            fragment.getListener().onCancelled();
        } else {
            // The dialog appears for every non-cancel code, including codes that match neither set
            // below.
            BaseFragment.showDialog(
                    PlatformUtils.createDialog(
                            1004,
                            2132017288,
                            null,
                            0,
                            errString,
                            2132017388,
                            0,
                            0,
                            null,
                            972
                    ),
                    fragment,
                    fragment
            );
            // A code belongs to at most one of the two sets, so at most one extra listener call
            // follows the dialog.
            switch (errorCode) {
                case 11:
                case 12:
                case 14:
                case 15:
                    fragment.getListener().onUnavailable();
                    break;
                default:
            }
            if (errorCode == 1 ||
                    errorCode == 4 ||
                    errorCode == 7 ||
                    errorCode == 9) {
                fragment.getListener().onRetryableError();
            }
        }
    }

    @Override
    public final void onAuthenticationSucceeded(AuthenticationResult result) {
        CryptoObject cryptoObject = result.getCryptoObject();
        Cipher cipher;
        if (cryptoObject != null) {
            cipher = (Cipher) cryptoObject.getCipher();
        } else {
            cipher = null;
        }
        // BiometricPromptFragment always starts authentication with a CryptoObject, so a missing
        // cipher fails here with an exception instead of passing null to the listener.
        if (cipher == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        fragment.getListener().onCryptoAuthenticated(cipher);
    }
}
