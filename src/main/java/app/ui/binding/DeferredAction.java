/*
 * Wraps a deferred action as a Kotlin Function0 whose invoke chooses its work by kind. Kind 0
 * calls handleAction on a LoginViewModel target. Any other kind treats the target as a
 * ViewPagerBinding host and sets IDLE on its view model's events when that model is present.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import app.biometric.LoginViewModel;
import app.carwash.flow.PostpaySuccessViewModel;
import app.carwash.flow.UiStateIdle;
import app.callback.ActionHost;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {

    // Selects which action invoke() runs on the target.
    public final int kind;

    /**
     * The no-argument constructor leaves this null, so kind 0 needs the target assigned before
     * invoke runs.
     */
    public Object target;

    public DeferredAction() {
        this.kind = 0;
    }

    public DeferredAction(ActionHost host) {
        this.kind = 1;
        this.target = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((LoginViewModel) this.target).handleAction();
                return null;
            default: {
                ActionHost actionHost = (ActionHost) this.target;
                @Nullable
                PostpaySuccessViewModel viewModel = ((ViewPagerBinding) actionHost).viewModel;
                if (viewModel != null) {
                    UiStateIdle idleState = UiStateIdle.IDLE;
                    viewModel.events.setValue(idleState);
                }
                return null;
            }
        }
    }
}
