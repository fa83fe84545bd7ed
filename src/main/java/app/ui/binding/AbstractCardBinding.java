/*
 * Base binding for a card layout with a card view, a frame container and four localized text
 * views, plus the permission view model a subclass binds into them. All view references are fixed
 * at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.loyalty.PermissionViewModel;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedTextView;

public abstract class AbstractCardBinding extends ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int initMarker;


    public static final int sFieldCount = 0;
    
    /**
     * The constructor does not set this, so it stays null until it is assigned.
     */
    public PermissionViewModel viewModel;
    
    public final CardView mCard;
    
    public final FrameLayout mContainer;
    
    public final LocalizedTextView mTextOne;
    
    public final LocalizedTextView mTextTwo;
    
    public final LocalizedTextView mTextThree;
    
    public final LocalizedTextView mTextFour;
    

    public AbstractCardBinding(final Object bindingComponent, final View value, final CardView card, final FrameLayout container, final LocalizedTextView textOne, final LocalizedTextView textTwo, final LocalizedTextView textThree, final LocalizedTextView textFour) {
        // Reserves one observable local-field slot in the base binding for change tracking.
        super(bindingComponent, value, 1);
        mCard = card;
        mContainer = container;
        mTextOne = textOne;
        mTextTwo = textTwo;
        mTextThree = textThree;
        mTextFour = textFour;
    }
}
