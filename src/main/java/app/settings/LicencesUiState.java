/*
 * Immutable UI state for the licences screen holding one optional FlowAction, with value-based
 * equality so identical states compare equal.
 */
package app.settings;

import app.flow.FlowAction;
import kotlin.jvm.internal.Intrinsics;

public final class LicencesUiState {
    public final FlowAction licencesAction;

    public LicencesUiState(FlowAction flowAction) {
        this.licencesAction = flowAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicencesUiState)) {
            return false;
        }
        LicencesUiState licencesUiState = (LicencesUiState) obj;
        // areEqual treats two null actions as equal, so two initial states match.
        return Intrinsics.areEqual(this.licencesAction, licencesUiState.licencesAction);
    }

    public final int hashCode() {
        FlowAction flowAction = this.licencesAction;
        // A null action hashes to 0.
        return flowAction == null ? 0 : flowAction.hashCode();
    }

    public final String toString() {
        return "LicencesUiState(licencesAction=" + this.licencesAction + ")";
    }
}
