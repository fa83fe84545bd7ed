/*
 * Copies a view's current value back into its binding's view model when data binding reports a
 * change, and passes bottom navigation clicks to a navigation view. The kind picks both the cast
 * applied to target and which view-model field is written, so a kind paired with the wrong target
 * type throws ClassCastException. Each branch writes nothing while the binding has no view model
 * or the field is null.
 */
package callbacks;

import androidx.databinding.InverseBindingListener;

import app.biometric.BiometricLoginViewModel;
import app.biometric.LoginViewModel;
import app.flow.BindingAdapters;
import app.navigation2.ConsentType;
import app.pin.ConfirmPinViewModel;
import app.transactions.SendReceiptsViewModel;
import app.ui.binding.CredentialsFormBinding;
import app.ui.binding.EmailFormBinding;
import app.ui.binding.PasswordFieldBinding;
import app.ui.binding.SettingsFormBinding;
import de.renralia.core.ui.view.NavigationView;
import kotlin.jvm.functions.Function1;

/**
 * The way back from a view to its binding's view model, chosen by kind: 25 and 27 the second and
 * first code fields of the credentials form, 26 the code field of the biometric login form, 28
 * the switch of the login form, 29 the e-mail field; kind 2 passes a bottom navigation item on to
 * the navigation view's listener.
 */
public final class ItemCallbacks implements InverseBindingListener {

    /**
     * Selects the branch in onChange and onItemClick; a kind with no branch makes onChange return
     * without effect, and onItemClick acts only on kind 2.
     */
    public final int kind;
    /**
     * The binding for kinds 25 to 29 and the NavigationView for kind 2. It is held as Object and
     * cast in each branch.
     */
    public final Object target;

    public ItemCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange() {
        switch (kind) {
            // Kinds 25 and 27 share CredentialsFormBinding and ConfirmPinViewModel but write
            // different pairs: here secondField goes into confirmCode, while kind 27 puts
            // firstField into firstCode.
            case 25: {
                CredentialsFormBinding binding = (CredentialsFormBinding) target;
                ConfirmPinViewModel viewModel = binding.viewModel;
                if (viewModel != null && viewModel.confirmCode != null) {
                    viewModel.confirmCode.setValue(BindingAdapters.textOf(binding.secondField));
                }
                return;
            }
            case 26: {
                PasswordFieldBinding binding = (PasswordFieldBinding) target;
                BiometricLoginViewModel viewModel = binding.viewModel;
                if (viewModel != null && viewModel.loginCode != null) {
                    viewModel.loginCode.setValue(BindingAdapters.textOf(binding.inputField));
                }
                return;
            }
            case 27: {
                CredentialsFormBinding binding = (CredentialsFormBinding) target;
                ConfirmPinViewModel viewModel = binding.viewModel;
                if (viewModel != null && viewModel.firstCode != null) {
                    viewModel.firstCode.setValue(BindingAdapters.textOf(binding.firstField));
                }
                return;
            }
            // The only branch that writes a Boolean: the checked state of toggle, not text.
            case 28: {
                SettingsFormBinding binding = (SettingsFormBinding) target;
                LoginViewModel viewModel = binding.viewModel;
                if (viewModel != null && viewModel.isVisible != null) {
                    viewModel.isVisible.setValue(binding.toggle.isChecked());
                }
                return;
            }
            case 29: {
                EmailFormBinding binding = (EmailFormBinding) target;
                SendReceiptsViewModel viewModel = binding.viewModel;
                if (viewModel != null && viewModel.email != null) {
                    viewModel.email.setValue(BindingAdapters.textOf(binding.inputField));
                }
                return;
            }
            default:
                return;
        }
    }

    /** A bottom navigation item was tapped. */
    public void onItemClick(ConsentType item) {
        // The listener is read at click time, so one set after construction is still used, and a
        // null one drops the click.
        if (kind == 2) {
            Function1 listener = ((NavigationView) target).navigationItemClickedListener;
            if (listener != null) {
                listener.invoke(item);
            }
        }
    }
}
