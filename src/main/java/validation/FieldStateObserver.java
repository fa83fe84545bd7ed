package validation;

import app.validation.ValidationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.style.StateListener;

/**
 * Shows a code check's outcome on an input field: refused codes mark it as an error, and a field
 * that markValid names is also marked valid when the code is accepted.
 */
public final class FieldStateObserver extends Lambda implements Function1 {

    public final StateListener field;
    public final boolean markValid;

    public FieldStateObserver(StateListener field, boolean markValid) {
        super(1);
        this.field = field;
        this.markValid = markValid;
    }

    @Override
    public Object invoke(Object state) {
        field.setError(state == ValidationState.INVALID);
        field.setValid(markValid && state == ValidationState.VALID);
        return Unit.INSTANCE;
    }
}
