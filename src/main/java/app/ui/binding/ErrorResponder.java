package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedEditText;

/**
 * The views of fragment_prepay_enter_code that InputFieldBinding binds: the code field and the
 * button beside it. Two observed local fields (InputFieldBinding registers slots 0 and 1).
 */
public abstract class ErrorResponder extends ViewDataBinding {
    public final LocalizedButton button;
    public final LocalizedEditText text;

    protected ErrorResponder(Object bindingComponent, View root, LocalizedButton button, LocalizedEditText text) {
        super(bindingComponent, root, 2);
        this.button = button;
        this.text = text;
    }
}
