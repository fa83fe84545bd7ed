/*
 * Function object with two behaviours picked by kind, which the constructor sets from argument
 * order. The (fragment, binding) constructor gives kind 0 and the (binding, fragment) constructor
 * gives kind 1. Kind 0 receives a LoginAction and turns it into one call on LoginFragment or its
 * input field: show an error, show the biometric prompt with a cipher, go back, navigate to a
 * fixed destination, post a runnable to the field, or finish. Kind 1 receives a Boolean and sets
 * or clears a drawable on the input field.
 */
package app.biometric;

import kotlin.NoWhenBranchMatchedException;
import app.flow.ContextDrawables;
import app.core.FragmentNavigation;
import app.ui.binding.ActionButtonsBinding2;
import ui.style.DrawableUtils;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import de.renralia.ui.intro.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginActionHandler extends Lambda implements Function1 {
    public final ActionButtonsBinding2 binding;
    public final LoginFragment fragment;
    public final int kind;

    public LoginActionHandler(LoginFragment loginFragment, ActionButtonsBinding2 actionButtonsBinding2) {
        super(1);
        this.kind = 0;
        this.fragment = loginFragment;
        this.binding = actionButtonsBinding2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LoginAction login = (LoginAction) obj;
                if (login instanceof ShowError) {
                    this.fragment.showError(((ShowError) login).error);
                } else if (login instanceof ShowCryptoPrompt) {
                    this.fragment.showBiometricPrompt(((ShowCryptoPrompt) login).cipher);
                } else if (Intrinsics.areEqual(login, SimpleLoginAction.showRetry)) {
                    FragmentNavigation.navigateBack(this.fragment);
                } else if (Intrinsics.areEqual(login, SimpleLoginAction.showInfo)) {
                    FragmentNavigation.navigate(this.fragment, new ActionOnlyNavDirections(2131361880));
                } else if (Intrinsics.areEqual(login, SimpleLoginAction.animateShake)) {
                    View view = this.binding.inputField;
                    view.post(new com.google.android.material.timepicker.e(3, view));
                } else if (Intrinsics.areEqual(login, SimpleLoginAction.finishFlow)) {
                    FragmentNavigation.finish(this.fragment);
                } else {
                    // noOp is accepted and does nothing. Any other LoginAction subtype throws
                    // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
                    if (!Intrinsics.areEqual(login, SimpleLoginAction.noOp)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // true loads the drawable from the fragment's context, and false passes null in
                // that slot. requireContext throws if the fragment is not attached.
                DrawableUtils.setCompoundDrawablesPreserving(this.binding.inputField, null, null, bool.booleanValue() ? ContextDrawables.getDrawable(this.fragment.requireContext(), 2131230975) : null, null, 11);
                return Unit.INSTANCE;
        }
    }

    public LoginActionHandler(ActionButtonsBinding2 actionButtonsBinding2, LoginFragment loginFragment) {
        super(1);
        this.kind = 1;
        this.binding = actionButtonsBinding2;
        this.fragment = loginFragment;
    }
}
