/*
 * PostpayEvent that carries one Android View as its payload.
 */
package app.carwash.flow;

import android.view.View;

public final class UiStateView extends PostpayEvent {
    public final View view;

    public UiStateView(View view) {
        this.view = view;
    }
}
