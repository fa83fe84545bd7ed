/*
 * Abstract binding base for a layout with a shadow button and a localized edit text, with an
 * assignable SendReceiptsViewModel; a subclass supplies the mapped views.
 */
package app.ui.binding;

import android.view.View;

import app.transactions.SendReceiptsViewModel;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.ShadowButton;

public abstract class BaseShadowEditBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public SendReceiptsViewModel viewModel;


    public final ShadowButton primaryButton;


    public final LocalizedEditText inputField;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseShadowEditBinding(Object _bindingComponent, View _root, ShadowButton primaryButton, LocalizedEditText inputField) {
        // Asks ViewDataBinding for two observable slots.
        super(_bindingComponent, _root, 2);
        this.primaryButton = primaryButton;
        this.inputField = inputField;
    }

}
