package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import databinding.BindingBase;

/**
 * Adds nothing of its own and passes the local field count straight to BindingBase.
 */
public abstract class PlainBaseBinding extends BindingBase {

    public static final int defaultValue = 0;

    public PlainBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
