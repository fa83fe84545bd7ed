/*
 * Function1 callback that turns an ErrorParams into a ShowConsentEvent, posts it on a
 * DataProtectionViewModel's eventQueue and returns Unit. The kind chosen at construction picks a
 * branch, but every branch posts the same event, so any kind value behaves alike.
 */
package app.biometric;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.error.ErrorParams;

public final class ActionEventHandler extends Lambda implements Function1 {
    public final int kind;

    public final DataProtectionViewModel viewModel;

    public ActionEventHandler(DataProtectionViewModel dataProtectionViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = dataProtectionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ErrorParams, or the cast throws ClassCastException.
        ErrorParams errorParams = (ErrorParams) obj;
        switch (this.kind) {
            case 0:
                this.viewModel.eventQueue.setValue(new ShowConsentEvent(errorParams));
                break;
            case 1:
                this.viewModel.eventQueue.setValue(new ShowConsentEvent(errorParams));
                break;
            default:
                this.viewModel.eventQueue.setValue(new ShowConsentEvent(errorParams));
                break;
        }
        return Unit.INSTANCE;
    }
}
