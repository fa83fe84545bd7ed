/*
 * Abstract base of the data binding for the receipts list screen, exposing its views and the
 * ReceiptsViewModel the generated code observes. The constructor stores each view once and then
 * also exposes three of them under a second name, so both names refer to the same view objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import app.transactions.ReceiptsViewModel;
import de.renralia.core.ui.view.LocalizedEditTextButton;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {

    public static final int version = 0;

    public final FrameLayout contentFrame;

    public final RecyclerView recyclerView;

    public final LottieAnimationView animationView;

    public final TabLayout tabLayout;

    public final LocalizedEditTextButton leftButton;

    public final LocalizedEditTextButton rightButton;

    public final ConstraintLayout rootLayout;

    public ReceiptsViewModel viewModel;

    /** The views under the names that TransactionsFragment uses: the tabs, the receipt list and the date-filter panel. */
    public final de.renralia.ui.transactions.widget.TabLayout tabs;
    public final RecyclerView list;
    public final ConstraintLayout filterPanel;

    public ListScreenBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, FrameLayout contentFrame, RecyclerView recyclerView, LottieAnimationView animationView, TabLayout tabLayout, LocalizedEditTextButton leftButton, LocalizedEditTextButton rightButton) {
        // 4 is the number of observed LiveData slots, matching slots 0 to 3 registered in
        // executeBindings.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.animationView = animationView;
        this.tabLayout = tabLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        // Narrowing cast: construction fails with ClassCastException if the inflated tab view is
        // not this TabLayout subclass.
        this.tabs = (de.renralia.ui.transactions.widget.TabLayout) tabLayout;
        this.list = recyclerView;
        // filterPanel is the rootLayout passed in, not the binding's root view.
        this.filterPanel = rootLayout;
    }
}
