/*
 * Navigation directions for an action id with no arguments: every call forwards to a wrapped
 * ActionOnlyNavDirections, so the action id, arguments, equality and hash all come from that
 * object.
 */
package k1;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/** The compiled navigation action without arguments: forwards to ActionOnlyNavDirections. */
public final class a_2 implements NavDirections {
    private final ActionOnlyNavDirections directions;

    public a_2(int actionId) {
        this.directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int getActionId() {
        return directions.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return directions.getArguments();
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another a_2 whose wrapped directions are equal; a bare
        // ActionOnlyNavDirections with the same id is not equal.
        return other instanceof a_2 && directions.equals(((a_2) other).directions);
    }

    @Override
    public int hashCode() {
        // Hashes the wrapped object, the same one that equals compares.
        return directions.hashCode();
    }
}
