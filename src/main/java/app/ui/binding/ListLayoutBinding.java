/*
 * Abstract binding base that keeps six views it is given and a settable PermissionViewModel,
 * reserving one observable slot, which RecyclerListBinding uses for its StateFlow.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.loyalty.PermissionViewModel;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowLinearLayout;

public abstract class ListLayoutBinding extends ViewDataBinding {
    /**
     * Field id that subclasses compare against in onFieldChange; only id 0 marks bindings dirty.
     */
    public final static int DEFAULT_INDEX = 0;

    public PermissionViewModel viewModel;
    public final ShadowLinearLayout containerLayout;
    public final ConstraintLayout constraintRoot;
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerList;
    public final LocalizedTextView titleText;

    public final FrameLayout footerContainer;

    /**
     * Parameters are stored by position, and their names differ from the fields they fill:
     * biometricContainer becomes frameContainer, and s7ButtonContainer becomes footerContainer.
     */
    public ListLayoutBinding(Object bindingComponent, View rootViewFromBuild, ShadowLinearLayout rootLayout, ConstraintLayout mapParent, FrameLayout biometricContainer, RecyclerView recyclerView, LocalizedTextView localizedTextView, FrameLayout s7ButtonContainer) {
        super(bindingComponent, rootViewFromBuild, 1);
        containerLayout = rootLayout;
        constraintRoot = mapParent;
        frameContainer = biometricContainer;
        recyclerList = recyclerView;
        titleText = localizedTextView;
        footerContainer = s7ButtonContainer;
    }

}
