/*
 * Abstract base storing two views as firstView and secondView. The LocalizedButton and
 * LocalizedEditText constructor observes two local fields, and the ImageView constructor observes
 * none.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedEditText;

public abstract class ViewPairBinding
extends androidx.databinding.ViewDataBinding {
    public final View firstView;
    public final View secondView;

    public ViewPairBinding(Object object, View view, LocalizedButton localizedButton, LocalizedEditText localizedEditText) {
        super(object, view, 2);
        this.firstView = localizedButton;
        this.secondView = localizedEditText;
    }

    public ViewPairBinding(Object object, View view, ImageView imageView, ImageView imageView2) {
        super(object, view, 0);
        this.firstView = imageView;
        this.secondView = imageView2;
    }
}
