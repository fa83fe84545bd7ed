/*
 * Click listener whose action code decides how target and extra are read. Action 0 treats them as
 * a transaction and its detail card, and posts the wash code to the card's view model. Any other
 * value treats them as a Context and an Intent to start.
 */
package app.coroutine;

import app.loyalty.PermissionViewModel;
import app.loyalty.TextPairState;

import transactions.Transaction2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public ItemClickListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Transaction2 fuel = (Transaction2) target;
                String str2 = fuel.washCode;
                // Without a wash code the click does nothing. The valid-until text falls back to
                // an empty string, so the posted pair never carries null there.
                if (str2 != null) {
                    PermissionViewModel viewModel2 = ((PromotionDetailCard) extra).owner;
                    String str3 = fuel.formattedValidUntil;
                    String validUntil = str3 == null ? "" : str3;
                    TextPairState state = new TextPairState(str2, validUntil);
                    viewModel2.events.postEvent(state);
                }
                return;
            }
            default:
                // If no activity can handle the intent, the ActivityNotFoundException is swallowed
                // and the click has no effect.
                try {
                    ((Context) target).startActivity((Intent) extra);
                } catch (ActivityNotFoundException nfe) {
                }
                return;
        }
    }
}
