/*
 * Click listener for a list item's expand control: each click flips the clicked view's selected
 * state and shows the linked layout when selected, hiding it otherwise, with a 75 ms animated
 * transition over the item's root view.
 */
package app.map.poi;

import androidx.transition.TransitionManager;
import androidx.transition.AutoTransition;
import app.ui.binding.PoiItemBaseBinding2;


import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ExpandToggleListener implements View.OnClickListener {
    public final int kind;
    public final PoiItemBaseBinding2 holder;
    public final LinearLayout layout;

    public ExpandToggleListener(PoiItemBaseBinding2 poiItemBaseBinding2, LinearLayout linearLayout, int i) {
        this.kind = i;
        this.holder = poiItemBaseBinding2;
        this.layout = linearLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind is set once by the constructor; every value, 0 or any other, runs the same toggle
        // steps.
        switch (this.kind) {
            case 0:
                view.setSelected(!view.isSelected());
                ViewGroup viewGroup = (ViewGroup) this.holder.root;
                AutoTransition transition = new AutoTransition();
                transition.setDuration(75L);
                // The transition must begin before the visibility change below, so that change is
                // the one animated.
                TransitionManager.beginDelayedTransition(viewGroup, transition);
                // 0 is View.VISIBLE and 8 is View.GONE, so a selected view shows the layout and an
                // unselected one takes it out of the layout.
                this.layout.setVisibility(view.isSelected() ? 0 : 8);
                return;
            default:
                view.setSelected(!view.isSelected());
                ViewGroup viewGroup2 = (ViewGroup) this.holder.root;
                AutoTransition transition2 = new AutoTransition();
                transition2.setDuration(75L);
                TransitionManager.beginDelayedTransition(viewGroup2, transition2);
                this.layout.setVisibility(view.isSelected() ? 0 : 8);
                return;
        }
    }
}
