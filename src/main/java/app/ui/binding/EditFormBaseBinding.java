/*
 * Holds the views of an edit form (save button, layout, two text fields and a switch) and the
 * LoginViewModel that a subclass binds to them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.biometric.LoginViewModel;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.ShadowButton;

public abstract class EditFormBaseBinding extends ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int initMarker;


    public static final int defaultValue = 0;

    /**
     * This is a plain field, so assigning it here does not request a rebind.
     */
    public LoginViewModel viewModel;

    @NonNull
    public final ShadowButton saveButton;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final LocalizedEditText firstField;

    @NonNull
    public final LocalizedEditText secondField;

    @NonNull
    public final SwitchCompat toggle;

    public EditFormBaseBinding(Object bindingComponent, @NonNull View root, ShadowButton saveButton, ConstraintLayout formLayout, LocalizedEditText firstField, LocalizedEditText secondField, SwitchCompat toggle) {
        // Reserves seven local field slots, which lets a subclass register up to seven observable
        // objects for change tracking.
        super(bindingComponent, root, 7);
        this.saveButton = saveButton;
        this.formLayout = formLayout;
        this.firstField = firstField;
        this.secondField = secondField;
        this.toggle = toggle;
    }
}
