/*
 * Card holder that, on every start, finds one button in its item view and, if it is present,
 * attaches a ClickHandler created with code 3 and this card.
 */
package app.coroutine;

import app.loyalty.PermissionViewModel;

import app.navigation.ClickHandler;

import dashboard.sections.DashboardSection;

import android.view.View;
import android.view.ViewGroup;

public final class PromotionActionsCard extends LifecycleViewHolder {

    public PromotionActionsCard(ViewGroup parent, PermissionViewModel viewModel, DashboardSection section, int view) {
        super(parent, viewModel, section, view);
    }

    @Override
    public final void onStart() {
        super.onStart();
        View button = this.itemView.findViewById(2131362019);
        if (button != null) {
            button.setOnClickListener(new ClickHandler(3, this));
        }
    }
}
