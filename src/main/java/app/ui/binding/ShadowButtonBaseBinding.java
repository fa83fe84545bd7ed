/*
 * Declares a shadow button and its title text view for subclasses such as DealButtonBinding, which
 * read the ActivationViewModel field to choose the title and route clicks. The constructor stores
 * both views and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;

import app.biometric.ActivationViewModel;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public abstract class ShadowButtonBaseBinding extends ViewDataBinding
{
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int initMarker;

    public static final int DEFAULT_VALUE;
    public final ShadowButton button;
    public final LocalizedTextView titleView;
    /**
     * Null until assigned; DealButtonBinding treats null as no action and as biometrics disabled.
     */
    public ActivationViewModel viewModel;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public ShadowButtonBaseBinding(final Object o, final View view, final ShadowButton button, final LocalizedTextView titleView) {
        super(o, view, 0);
        this.button = button;
        this.titleView = titleView;
    }
}
