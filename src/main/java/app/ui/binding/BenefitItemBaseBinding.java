/*
 * Holds the views of a benefit list item (a card, two images and two text views) in final fields
 * that the constructor sets once. It also holds a public benefit field, which starts null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowCardView;
import de.renralia.ui.loyalty.model.BenefitItem;

public abstract class BenefitItemBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final ShadowCardView card;
    public final ImageView logoView;
    public final ImageView imageView;
    public final LocalizedTextView dealView;
    public final LocalizedTextView nameView;
    public BenefitItem benefit;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public BenefitItemBaseBinding(final Object o, final View view, final ShadowCardView card, final LocalizedTextView dealView, final ImageView logoView, final ImageView imageView, final LocalizedTextView nameView) {
        // Passing 0 as the count of observable local fields means this layout registers no
        // LiveData or observable fields.
        super(o, view, 0);
        this.card = card;
        this.dealView = dealView;
        this.logoView = logoView;
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
