/*
 * Abstract binding base that stores the primary button, secondary button and input field it is
 * given, plus a settable BiometricLoginViewModel, and reserves two observable slots for subclasses
 * to register values in.
 */
package app.ui.binding;

import android.view.View;

import app.biometric.BiometricLoginViewModel;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.ShadowButton;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int initMarker;

    /**
     * Field id that subclasses compare against in onFieldChange; only a change reported with id 0
     * marks bindings dirty.
     */
    public final static int DEFAULT_INDEX = 0;

    public BiometricLoginViewModel viewModel;
    public final ShadowButton primaryButton;
    public final LocalizedButton secondaryButton;
    public final LocalizedEditText inputField;

    public ActionButtonsBinding2(Object bindingComponent, View rootViewFromBuild, ShadowButton primaryBtn, LocalizedButton secondaryBtn, LocalizedEditText view) {
        super(bindingComponent, rootViewFromBuild, 2);
        primaryButton = primaryBtn;
        secondaryButton = secondaryBtn;
        inputField = view;
    }

}
