/*
 * Abstract data-binding base for a form layout that keeps a shadow button, a localized button and
 * a localized edit text as final fields, next to an assignable BiometricLoginViewModel; a concrete
 * binding such as SearchFieldBinding maps the inflated views and passes them to this constructor.
 */
package app.ui.binding;

import android.view.View;

import app.biometric2.BiometricLoginViewModel;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.ShadowButton;

public abstract class BaseFormBinding extends ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int sdkInt;


    public static final int DEFAULT_VALUE;

    public BiometricLoginViewModel viewModel;

    public final ShadowButton primaryButton;

    public final LocalizedButton secondaryButton;

    public final LocalizedEditText inputField;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseFormBinding(Object _bindingComponent, View _root, ShadowButton primaryButton, LocalizedButton secondaryButton, LocalizedEditText inputField) {
        // Two observable slots; SearchFieldBinding registers pinInput at id 0 and pinValid at id
        // 1.
        super(_bindingComponent, _root, 2);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
    }

}
