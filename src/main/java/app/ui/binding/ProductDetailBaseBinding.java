/*
 * Holds the container and title view of a product detail row, plus the ProductDetailItem and label
 * string that ProductDetailItemBinding renders.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.carwash.model.ProductDetailItem;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    public ProductDetailItem item;

    /**
     * The subclass shows the label in its note view and hides that view while the label is null.
     */
    public String label;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LocalizedTextView titleView;

    public ProductDetailBaseBinding(Object bindingComponent, @NonNull View root, LinearLayout container, LocalizedTextView titleView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleView = titleView;
    }
}
