/*
 * Abstract base of the data binding for a two-button bar, holding the primary ShadowButton, the
 * secondary LocalizedButton and the LoadingViewModel their clicks report to. inflate builds the
 * concrete binding through DataBindingUtil and casts it, and setViewModel stores the model and
 * marks every binding dirty.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.pin.LoadingViewModel;
import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.ShadowButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public static final int version = 0;

    public final ShadowButton primaryButton;

    public final LocalizedButton secondaryButton;

    public LoadingViewModel viewModel;

    public ButtonBarBinding(Object _bindingComponent, View _root, ShadowButton primaryButton, LocalizedButton secondaryButton) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so only explicit
        // invalidation triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /** Inflates fragment_change_code_success (ButtonBarBindingImpl), as the screen's createContentView does. */
    public static ButtonBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ButtonBarBinding) androidx.databinding.DataBindingUtil.inflate(inflater, de.renralia.R.layout.fragment_change_code_success, root, attachToRoot);
    }

    /** Binds the view model and rebinds every view. */
    public void setViewModel(LoadingViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }
}
