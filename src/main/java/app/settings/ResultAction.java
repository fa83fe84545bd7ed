/*
 * A FlowAction that carries error parameters as its result payload.
 */
package app.settings;

import app.error.ErrorParams;
import app.flow.FlowAction;

public final class ResultAction extends FlowAction {
    public final ErrorParams result;

    public ResultAction(ErrorParams errorParams) {
        this.result = errorParams;
    }
}
