package app.biometric2.model;

/**
 * One switch row of the settings: what it switches and whether it is on. A changed switch hands
 * on the row as it was bound, so enabled tells the state before the change.
 */
public final class SwitchState {

    public final SwitchAction action;
    public final boolean checked;
    public final boolean enabled;

    public SwitchState(SwitchAction action, boolean checked) {
        this.action = action;
        this.checked = checked;
        this.enabled = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchState)) {
            return false;
        }
        SwitchState that = (SwitchState) other;
        return action == that.action && checked == that.checked;
    }

    @Override
    public int hashCode() {
        return (action == null ? 0 : action.hashCode()) * 31 + Boolean.hashCode(checked);
    }

    @Override
    public String toString() {
        return "SwitchState(action=" + action + ", checked=" + checked + ")";
    }
}
