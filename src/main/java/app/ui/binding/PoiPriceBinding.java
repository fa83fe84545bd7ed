/*
 * Shows a PoiPrice's matCode and its price with currency in two text views. The constructor finds
 * the root and both texts by their binding tags alone, with no id table, clears those tags and
 * calls invalidateAll. The price field is read only during a rebind, so a newly assigned price
 * shows only after invalidateAll.
 */
package app.ui.binding;

import app.flow.BindingAdapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.data.api.model.poi.PoiPrice;

public final class PoiPriceBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    /**
     * A plain public field; assigning it does not mark the binding dirty.
     */
    public PoiPrice price;
    /**
     * Stays all ones until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;
    public final LocalizedTextView matCodeView;
    public final LocalizedTextView priceView;
    
    static {
        DEFAULT_VALUE = 0;
    }
    /** Read by MapFragmentObserver before the first inflate, which loads this class; holds no value. */
    public static final int LAYOUT_VERSION = DEFAULT_VALUE;
    
    public PoiPriceBinding(final View view) {
        // Passes null as the id table, so all three views are found by tag: slot 0 the root, 1
        // matCode and 2 price.
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }
    
    private PoiPriceBinding(final View view, final Object[] mapBindings) {
        super(null, view, 0);
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        (this.matCodeView = (LocalizedTextView)mapBindings[1]).setTag((Object)null);
        (this.priceView = (LocalizedTextView)mapBindings[2]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PoiPrice price = this.price;
        final long n = dirtyFlags & 0x3L;
        String matCode;
        String priceWithCurrency;
        // A null price sets both texts to null.
        if (n != 0L && price != null) {
            matCode = price.getMatCode();
            priceWithCurrency = price.getPriceWithCurrency();
        }
        else {
            matCode = null;
            priceWithCurrency = null;
        }
        if (n != 0L) {
            // Example: after invalidateAll, n is 2, so both texts are set from the current price.
            BindingAdapters.setText(this.matCodeView, matCode);
            BindingAdapters.setText(this.priceView, priceWithCurrency);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }
}
