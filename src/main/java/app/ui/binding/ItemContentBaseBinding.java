/*
 * Abstract base for a car-wash summary row. It holds a divider, a container, three text views and
 * the CarWashSummaryViewModel that a subclass binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.carwash.flow.CarWashSummaryViewModel;
import de.renralia.core.ui.view.LocalizedTextView;

public abstract class ItemContentBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final View divider;
    public final FrameLayout itemContainer;
    public final LocalizedTextView itemTextView1;
    public final LocalizedTextView itemTextView2;
    public final LocalizedTextView itemTextView3;
    public CarWashSummaryViewModel viewModel;
    /** The same views under the names that CarwashProductBinding and the summary screen use. */
    public final FrameLayout container;
    public final LocalizedTextView firstTextView;
    public final LocalizedTextView secondTextView;
    public final LocalizedTextView thirdTextView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Each container and text view is stored twice, so itemContainer and container, itemTextView1
     * and firstTextView, and so on refer to the same objects. A change to one assignment needs the
     * matching change to its twin.
     */
    public ItemContentBaseBinding(Object obj, View view, View view2, FrameLayout frameLayout, LocalizedTextView localizedTextView, LocalizedTextView localizedTextView2, LocalizedTextView localizedTextView3) {
        super(obj, view, 0);
        this.divider = view2;
        this.itemContainer = frameLayout;
        this.itemTextView1 = localizedTextView;
        this.itemTextView2 = localizedTextView2;
        this.itemTextView3 = localizedTextView3;
        this.container = frameLayout;
        this.firstTextView = localizedTextView;
        this.secondTextView = localizedTextView2;
        this.thirdTextView = localizedTextView3;
    }
}
