/*
 * Declares the views of a gallery layout (a button, an image, a ViewPager and a LinearLayout
 * container) for subclasses to bind. It also holds a GuideItemsViewModel field that starts null.
 * The constructor stores the views once and registers zero observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.settings.GuideItemsViewModel;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.ShadowButton;

public abstract class GalleryBaseBinding extends ViewDataBinding
{
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int BINDING_VERSION;

    public static final int DEFAULT_VALUE;
    public final ShadowButton button;
    public final LinearLayout container;
    public final ImageView imageView;
    public final ViewPager pager;
    /**
     * Read by the subclass on each rebind and each click; assigning it alone does not schedule a
     * rebind.
     */
    public GuideItemsViewModel viewModel;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public GalleryBaseBinding(final Object o, final View view, final ShadowButton button, final ImageView imageView, final ViewPager pager, final LinearLayout container) {
        super(o, view, 0);
        this.button = button;
        this.imageView = imageView;
        this.pager = pager;
        this.container = container;
    }
}
