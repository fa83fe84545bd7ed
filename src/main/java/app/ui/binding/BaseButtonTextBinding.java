/*
 * Abstract base for layouts with an action button and a title text. It holds those views and a
 * StaticGuideViewModel that subclasses read when they bind.
 */
package app.ui.binding;

import android.view.View;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

import app.settings.StaticGuideViewModel;

public abstract class BaseButtonTextBinding
extends androidx.databinding.ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int BINDING_VERSION;

    public static final int DEFAULT_VALUE;
    public final ShadowButton actionButton;
    public final LocalizedTextView titleText;
    public StaticGuideViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseButtonTextBinding(Object object, View view, ShadowButton shadowButton, LocalizedTextView localizedTextView) {
        // Passes 0 as the count of observed local fields, so no field-change listeners are
        // registered for this layout.
        super(object, view, 0);
        this.actionButton = shadowButton;
        this.titleText = localizedTextView;
    }
}
