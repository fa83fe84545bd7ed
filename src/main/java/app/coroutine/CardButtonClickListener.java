/*
 * Click listener for the buttons of a NewsActionsCard; the action code records which button it was
 * attached to, but every action value takes the same path, passing the card's viewModel field to
 * onPermissionResult on the card's owner.
 */
package app.coroutine;

import android.view.View;

public final class CardButtonClickListener implements View.OnClickListener {
    public final int action;
    public final NewsActionsCard owner;

    public CardButtonClickListener(NewsActionsCard owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LifecycleViewHolder holder = owner;
                holder.owner.onPermissionResult(holder.viewModel);
                return;
            }
            default: {
                LifecycleViewHolder holder = owner;
                holder.owner.onPermissionResult(holder.viewModel);
                return;
            }
        }
    }
}
