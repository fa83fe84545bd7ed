/*
 * Full-screen login screen on the intro base fragment, backed by a biometric login view model that
 * a lazy creates once. onCreate starts RefreshStateCoroutine before any view exists.
 * createContentView binds the model, attaches two LoginActionHandler observers and routes the
 * input field's editor action to this fragment. showBiometricPrompt hands a cipher to the base
 * class's authenticate method. getListener and getViewModel return the same model.
 */
package de.renralia.ui.intro;

import androidx.lifecycle.ViewModelKt;

import app.loyalty.FunctionAdapter;
import app.loyalty.ArgumentsProvider;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import app.logcat.EditorActionListener;

import app.biometric.LoginActionHandler;
import app.biometric.RefreshStateCoroutine;
import app.biometric.BiometricLoginViewModel;
import app.biometric.IntroBaseFragment;

import app.ui.binding.ActionButtonsBinding2;
import app.ui.binding.PasswordFieldBinding;

import app.coroutines.CoroutineLauncher;

import androidx.databinding.DataBindingUtil;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.biometric3.BaseViewModel;

public final class LoginFragment extends IntroBaseFragment {
    /**
     * Unsynchronized lazy; all reads come from main-thread callbacks, so the first creates the
     * model and later ones reuse it.
     */
    public final Lazy model = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceFactory(this, new ArgumentsProvider(13, this), 5));
    public final boolean isSkippable = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BiometricLoginViewModel loginModel = getListener();
        // Launched in onCreate rather than createContentView, so a new view after returning from
        // the back stack does not start it again. The model's scope cancels it when the model is
        // cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(loginModel), loginModel.getDispatchers().dispatcher, null, new RefreshStateCoroutine(null, loginModel), 2);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // triggers static initialisation of the binding class
        int marker = ActionButtonsBinding2.initMarker;
        ActionButtonsBinding2 binding = (ActionButtonsBinding2) DataBindingUtil.inflate(inflater, 2131558479, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        BiometricLoginViewModel value = getListener();
        // sets the view model on the binding and schedules a rebind
        PasswordFieldBinding bindingImpl = (PasswordFieldBinding) binding;
        bindingImpl.viewModel = value;
        synchronized (bindingImpl) {
            // This binding's view model bit is 4; the flag has to match this binding's own layout
            // for the rebind to apply the model.
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        // One handler watches events and the other watches isBusy, each built from this fragment
        // and the binding. Both stop with the view lifecycle.
        getListener().events.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new LoginActionHandler(this, binding)));
        getListener().isBusy.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new LoginActionHandler(binding, this)));
        // Keyboard editor actions on the input field go to an EditorActionListener that holds this
        // fragment.
        binding.inputField.setOnEditorActionListener(new EditorActionListener(1, this));
        // Stored in the base class's contentBinding before the root view is returned.
        contentBinding = binding;
        return binding.root;
    }

    @Override
    public final BiometricLoginViewModel getListener() {
        return (BiometricLoginViewModel) model.getValue();
    }

    @Override
    public final boolean isFullscreen() {
        // isSkippable is always true, so the screen is always full-screen.
        return isSkippable;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getListener();
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public final boolean isDataProtectionScreen() {
        // Closes the hosting activity instead of going back to an earlier screen, and returns
        // true.
        this.requireActivity().finish();
        return true;
    }

    /** Shows the fingerprint prompt for the given cipher (LoginActionHandler, on ShowCryptoPrompt). */
    public final void showBiometricPrompt(javax.crypto.Cipher cipher) {
        // Only delegates to authenticate; the caller prepares the cipher.
        authenticate(cipher);
    }
}
