/*
 * Abstract data binding base for a layout with one shadow button, two localized buttons and two
 * localized texts. A subclass finds these views and hands them to the constructor in a fixed
 * order, and it reads the view model field, which may be null, when it binds.
 */
package app.ui.binding;

import android.view.View;

import app.carwash.flow.EmptyErrorViewModel;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public abstract class ActionButtonsBinding3 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public EmptyErrorViewModel viewModel;
    public final ShadowButton firstButton;
    public final LocalizedButton secondButton;
    public final LocalizedButton thirdButton;
    public final LocalizedTextView titleText;
    public final LocalizedTextView validityText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionButtonsBinding3(Object o, View view, ShadowButton firstButton, LocalizedButton secondButton,
            LocalizedButton thirdButton, LocalizedTextView titleText, LocalizedTextView validityText) {
        // The 0 is the count of observable local fields, so this base registers no LiveData of its
        // own.
        super(o, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleText = titleText;
        this.validityText = validityText;
    }
}
