package app.biometric3;

import app.flow.ClassNames;

import app.core.AuthenticatorUtils;
import app.core.FragmentNavigation;

import auth.AuthInjector;

import biometric.BiometricFragment;
import biometric.BiometricViewModel;
import biometric.ResetCallbackObserver;
import biometric.ShowPromptRunnable;

import androidx.core.content.ContextCompat;

import crypto.CryptoObject;

import fragment.BackStackRecord;
import fragment.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

import prompt.PromptInfo;

import provider.CompatProvider;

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
        BiometricPrompt holder = new BiometricPrompt();
        if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        }
        FragmentActivity activity = getActivity();
        // The child fragment manager hosts the BiometricFragment that authenticate adds or reuses.
        FragmentManager fragmentManager = getChildFragmentManager();
        // The prompt's view model is shared through the hosting activity.
        BiometricViewModel viewModel;
        if (activity != null) {
            ViewModelStore store = activity.getViewModelStore();
            Factory factory = activity.getDefaultViewModelProviderFactory();
            CreationExtras extras = activity.getDefaultViewModelCreationExtras();
            CompatProvider provider = new CompatProvider(store, factory, extras, 13, false);
            KClass modelClass = Reflection.getOrCreateKotlinClass(BiometricViewModel.class);
            String canonicalName = ClassNames.canonicalName(modelClass);
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Using the default-key prefix returns the same instance that a standard
            // ViewModelProvider lookup in the activity would return for this class.
            viewModel = (BiometricViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        } else {
            viewModel = null;
        }
        if (viewModel != null) {
            lifecycleRegistry.addObserver(new ResetCallbackObserver(viewModel));
        }
        holder.fragmentManager = fragmentManager;
        if (viewModel != null) {
            viewModel.clientExecutor = executor;
            viewModel.clientCallback = callback;
        }

        promptHolder = holder;
    }

    @Override
    public final void onDestroyView() {
        // After this, authenticate does nothing, because promptHolder is only assigned in
        // onCreate.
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
        boolean credentialAllowed = AuthenticatorUtils.isDeviceCredentialAllowed(15);
        if (TextUtils.isEmpty(negativeText) && !credentialAllowed) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        if (!TextUtils.isEmpty(negativeText) && credentialAllowed) {
            throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
        }
        PromptInfo promptInfo =
                new PromptInfo(title, negativeText);
        BiometricPrompt promptHolder = this.promptHolder;
        if (promptHolder != null) {
            CryptoObject cryptoObject = new CryptoObject(cipher);
            if ((0xf & 0xff) == 255) {
                throw new IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.");
            }
            if (Build.VERSION.SDK_INT < 30 && AuthenticatorUtils.isDeviceCredentialAllowed(15)) {
                throw new IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.");
            }
            FragmentManager fragmentManager = promptHolder.fragmentManager;
            // Committing a transaction after state is saved would throw, so no prompt is shown in
            // that state.
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                FragmentManager manager = promptHolder.fragmentManager;
                // An existing BiometricFragment is found by its tag and reused, so repeated calls
                // do not stack fragments.
                BiometricFragment biometricFragment = (BiometricFragment) manager.findFragmentByTag("androidx.biometric.BiometricFragment");
                if (biometricFragment == null) {
                    biometricFragment = new BiometricFragment();
                    BackStackRecord transaction = new BackStackRecord(manager);
                    transaction.doAddOp(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
                    transaction.commitInternal(true);
                    // Runs the add right away so the fragment is attached and its view model is
                    // set before it is used below.
                    manager.execPendingActions(true);
                    manager.forcePostponedTransactions();
                }
                FragmentActivity activity = biometricFragment.getActivity();
                if (activity != null) {
                    BiometricViewModel viewModel = biometricFragment.viewModel;
                    viewModel.promptInfo = promptInfo;
                    viewModel.cryptoObject = cryptoObject;
                    if (biometricFragment.isManagingDeviceCredentialButton()) {
                        biometricFragment.viewModel.negativeButtonTextOverride = biometricFragment.getString(2132017265);
                    } else {
                        biometricFragment.viewModel.negativeButtonTextOverride = null;
                    }
                    // Uses the credential screen when the fragment manages the credential button
                    // and canAuthenticate does not return 0.
                    if (biometricFragment.isManagingDeviceCredentialButton()
                            && new CompatProvider(new AuthInjector(activity, 1)).canAuthenticate(255) != 0) {
                        biometricFragment.viewModel.awaitingResult = true;
                        biometricFragment.launchConfirmCredentialActivity();
                    } else if (biometricFragment.viewModel.delayingPrompt) {
                        // Shows the prompt after 600 ms instead of right away.
                        biometricFragment.handler.postDelayed(new ShowPromptRunnable(biometricFragment), 600L);
                    } else {
                        biometricFragment.showPromptForAuthentication();
                    }
                }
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
