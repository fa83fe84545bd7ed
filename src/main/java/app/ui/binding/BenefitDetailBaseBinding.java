/*
 * Holds the two text views of a benefit detail item and the BenefitDetail that
 * BenefitDetailItemBinding renders into them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.loyalty.model.BenefitDetail;

public abstract class BenefitDetailBaseBinding extends ViewDataBinding {

    public BenefitDetail benefit;

    @NonNull
    public final LocalizedTextView activationsView;

    @NonNull
    public final LocalizedTextView expiryView;

    public BenefitDetailBaseBinding(Object bindingComponent, @NonNull View root, LocalizedTextView activationsView, LocalizedTextView expiryView) {
        // Zero local field slots: the benefit is a plain field and is not observed for changes.
        super(bindingComponent, root, 0);
        this.activationsView = activationsView;
        this.expiryView = expiryView;
    }
}
