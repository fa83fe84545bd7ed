/*
 * Abstract binding base holding a settable StartupViewModel; the subclass chooses how many
 * observable slots the base reserves.
 */
package app.ui.binding;

import android.view.View;

import app.settings.StartupViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public StartupViewModel contentHolder;

    public ContentBinding(Object bindingComponent, View rootViewFromBuild, int localFieldCount) {
        super(bindingComponent, rootViewFromBuild, localFieldCount);
    }

}
