/*
 * Base binding for a layout with one shadow button, two localized text views and the error-dialog
 * view model they read. Subclasses set the final view fields through the constructor and do the
 * binding.
 */
package app.ui.binding;

import android.view.View;

import app.biometric.ErrorDialogViewModel;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public abstract class AbstractButtonBinding extends ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int initMarker;


    public static final int sFieldCount = 0;
    
    /**
     * ButtonTextBinding2 reads this on each rebind and on click, and checks it for null first.
     */
    public ErrorDialogViewModel viewModel;
    
    public final ShadowButton mButton;
    
    public final LocalizedTextView mFirstText;
    
    public final LocalizedTextView mSecondText;
    

    public AbstractButtonBinding(final Object bindingComponent, final View value, final ShadowButton button, final LocalizedTextView firstText, final LocalizedTextView secondText) {
        super(bindingComponent, value, sFieldCount);
        mButton = button;
        mFirstText = firstText;
        mSecondText = secondText;
    }
}
