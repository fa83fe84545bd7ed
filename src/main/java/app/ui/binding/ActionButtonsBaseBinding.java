/*
 * Holds the two button views of an action-buttons layout and the view model field that
 * ActionButtonsBinding reads each time a button is clicked.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.sync.HelperRepository;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.ShadowButton;

public abstract class ActionButtonsBaseBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    public HelperRepository viewModel;

    @NonNull
    public final ShadowButton primaryButton;

    @NonNull
    public final LocalizedButton secondaryButton;

    public ActionButtonsBaseBinding(Object bindingComponent, @NonNull View root, ShadowButton primaryButton, LocalizedButton secondaryButton) {
        // Passes zero local field slots, so no observable object is registered for change
        // tracking.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
