package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

/**
 * The binding of view_close_icon as the layouts that include it hold it (ImageFilterBinding is
 * its implementation): a close icon whose click runs the action set on it.
 */
public abstract class CloseIconBinding extends ViewDataBinding {

    protected CloseIconBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Sets the action that a click on the icon runs. */
    public abstract void setClickAction(Function0 value);

    /** setClickAction under the name that PromotionDetailFragment uses. */
    public final void setClickListener(Function0 value) {
        setClickAction(value);
    }

    /** setClickAction under the name that BenefitDialogFragment uses. */
    public final void setOnCloseClick(Function0 value) {
        setClickAction(value);
    }
}
