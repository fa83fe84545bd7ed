/*
 * Card holder that, each time it starts, looks up two buttons in its item view and gives them
 * CardButtonClickListeners with action codes 0 and 1.
 */
package app.coroutine;

import app.loyalty.PermissionViewModel;

import dashboard.sections.DashboardSection;

import android.view.View;
import android.view.ViewGroup;

public final class NewsActionsCard extends LifecycleViewHolder {

    public NewsActionsCard(ViewGroup parent, PermissionViewModel viewModel, DashboardSection section, int view) {
        super(parent, viewModel, section, view);
    }

    @Override
    public final void onStart() {
        super.onStart();
        View itemView = this.itemView;
        View cancelButton = itemView.findViewById(2131362482);
        // A layout without this button is tolerated. On a later start, setOnClickListener replaces
        // the earlier listener rather than adding a second one.
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new CardButtonClickListener(this, 0));
        }
        View manageButton = itemView.findViewById(2131362244);
        if (manageButton != null) {
            manageButton.setOnClickListener(new CardButtonClickListener(this, 1));
        }
    }
}
