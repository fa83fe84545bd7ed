/*
 * Abstract base for a terms footer layout. It holds a close button, two localized buttons, three
 * localized texts and a TermsViewModel. Subclasses such as IntroTermsBinding pass the views in
 * from their mapBindings result.
 */
package app.ui.binding;

import android.view.View;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

import app.biometric.TermsViewModel;

public abstract class BaseFooterBinding
extends androidx.databinding.ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int viewIdIndex;

    public static final int DEFAULT_VALUE;
    public final ShadowButton closeButton;
    public final LocalizedButton primaryButton;
    public final LocalizedButton secondaryButton;
    public final LocalizedTextView titleText;
    public final LocalizedTextView messageText;
    public final LocalizedTextView actionText;
    public TermsViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseFooterBinding(Object object, View view, ShadowButton shadowButton, LocalizedButton localizedButton, LocalizedButton localizedButton2, LocalizedTextView localizedTextView, LocalizedTextView localizedTextView2, LocalizedTextView localizedTextView3) {
        // Zero observed local fields, so no observable fields are tracked for this layout and
        // changes reach the views only through an explicit rebind.
        super(object, view, 0);
        this.closeButton = shadowButton;
        this.primaryButton = localizedButton;
        this.secondaryButton = localizedButton2;
        this.titleText = localizedTextView;
        this.messageText = localizedTextView2;
        this.actionText = localizedTextView3;
    }
}
