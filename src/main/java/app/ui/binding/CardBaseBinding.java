/*
 * Abstract base holding the seven views of a card layout and the PrepaySummaryViewModel that a
 * subclass's click handler reads. ActionCardBinding fills it from its mapped bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.carwash.flow.PrepaySummaryViewModel;
import de.renralia.core.ui.view.LocalizedTextView;

public abstract class CardBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final View divider;
    public final FrameLayout container;
    public final TextView firstLabel;
    public final LocalizedTextView primaryTextView;
    public final TextView secondLabel;
    public final LocalizedTextView secondaryTextView;
    public final LocalizedTextView titleView;
    public PrepaySummaryViewModel viewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters are assigned by position, so a subclass must pass titleView, divider, container,
     * primaryTextView, secondaryTextView, firstLabel and secondLabel in that order. The 0 tells
     * ViewDataBinding there are no observed local fields.
     */
    public CardBaseBinding(Object obj, View view, LocalizedTextView localizedTextView, View view2, FrameLayout frameLayout, LocalizedTextView localizedTextView2, LocalizedTextView localizedTextView3, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.titleView = localizedTextView;
        this.divider = view2;
        this.container = frameLayout;
        this.primaryTextView = localizedTextView2;
        this.secondaryTextView = localizedTextView3;
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }
}
