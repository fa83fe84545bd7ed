/*
 * Loyalty event carrying an Intent, set at construction.
 */
package app.benefit.loader;

import android.content.Intent;

public final class IntentEvent extends LoyaltyEvent {

    public final Intent intent;

    public IntentEvent(Intent intent) {
        this.intent = intent;
    }
}
