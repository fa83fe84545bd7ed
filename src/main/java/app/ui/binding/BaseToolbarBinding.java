/*
 * Abstract base holding a close button, a MaterialToolbar and a DeviceRootCheckViewModel for a
 * toolbar layout; it registers no observed local fields.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import de.renralia.core.ui.view.ShadowButton;

import app.rootcheck2.DeviceRootCheckViewModel;

public abstract class BaseToolbarBinding
extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShadowButton closeButton;
    public final MaterialToolbar toolbar;
    public DeviceRootCheckViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseToolbarBinding(Object object, View view, ShadowButton shadowButton, MaterialToolbar materialToolbar) {
        super(object, view, 0);
        this.closeButton = shadowButton;
        this.toolbar = materialToolbar;
    }
}
