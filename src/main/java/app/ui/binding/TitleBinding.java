/*
 * Abstract binding base that keeps one TextView it is given as titleView and reserves zero
 * observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView titleView;

    public TitleBinding(Object bindingComponent, View rootViewFromBuild, TextView text) {
        super(bindingComponent, rootViewFromBuild, 0);
        titleView = text;
    }

}
